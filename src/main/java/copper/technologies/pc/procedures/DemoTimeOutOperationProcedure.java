/*
 * Returns true once the world's shared DemoTime reaches 96000 or more; any lower value, zero
 * included, returns false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class DemoTimeOutOperationProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((CoptechModVariables.MapVariables.get(world).DemoTime) >= 96000) {
			return true;
		}
		return false;
	}
}
