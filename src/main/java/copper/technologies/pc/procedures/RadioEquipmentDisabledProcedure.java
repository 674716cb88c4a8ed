/*
 * Sets the shared world variable RadioTower to false and syncs the world variables, without
 * checking anything first.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RadioEquipmentDisabledProcedure {
	public static void execute(LevelAccessor world) {
		CoptechModVariables.MapVariables.get(world).RadioTower = false;
		CoptechModVariables.MapVariables.get(world).syncData(world);
	}
}
