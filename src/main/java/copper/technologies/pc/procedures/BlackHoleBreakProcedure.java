/*
 * Calls m_46961_ with false on the six blocks sharing a face with the given position, but not on
 * the position itself.
 */
package copper.technologies.pc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BlackHoleBreakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each offset is added to the double coordinate before BlockPos is built, so x 10.5 gives
		// 11.5 here.
		world.m_46961_(new BlockPos(x + 1, y, z), false);
		world.m_46961_(new BlockPos(x - 1, y, z), false);
		world.m_46961_(new BlockPos(x, y + 1, z), false);
		world.m_46961_(new BlockPos(x, y - 1, z), false);
		world.m_46961_(new BlockPos(x, y, z + 1), false);
		world.m_46961_(new BlockPos(x, y, z - 1), false);
	}
}
