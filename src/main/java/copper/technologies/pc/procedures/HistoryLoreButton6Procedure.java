/*
 * Reports whether the world-wide EnderDragodDeath map variable is set, and returns false
 * otherwise.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class HistoryLoreButton6Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CoptechModVariables.MapVariables.get(world).EnderDragodDeath == true) {
			return true;
		}
		return false;
	}
}
