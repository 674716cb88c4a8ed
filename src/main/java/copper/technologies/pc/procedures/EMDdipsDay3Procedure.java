/*
 * Returns true only when the world's shared deposit value is exactly 3; 2, 4 or anything else
 * gives false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class EMDdipsDay3Procedure {
	public static boolean execute(LevelAccessor world) {
		if ((CoptechModVariables.MapVariables.get(world).deposit) == 3) {
			return true;
		}
		return false;
	}
}
