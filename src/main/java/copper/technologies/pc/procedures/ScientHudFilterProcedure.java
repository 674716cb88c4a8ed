/*
 * Returns true whenever the player variables hold a nonzero suit filter value, negative values
 * included, with no armour or battery check.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class ScientHudFilterProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter != 0) {
			return true;
		}
		return false;
	}
}
