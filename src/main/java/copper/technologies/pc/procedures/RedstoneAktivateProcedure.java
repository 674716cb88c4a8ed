/*
 * Looks two blocks away from a position along each horizontal axis, at (x±2, y, z) and (x, y,
 * z±2), and replaces any REDSTONEOFF block found there. Each replacement sets the position twice
 * with flag 3, first to one vanilla block's default state and then to another, so the second block
 * is what remains.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RedstoneAktivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The four checks are independent, so between zero and four positions can change in one
		// call. A position holding any other block is left alone.
		if (world.m_8055_(new BlockPos((x + 2), y, z)).m_60734_() == CoptechModBlocks.REDSTONEOFF.get()) {
			world.m_7731_(new BlockPos((x + 2), y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((x + 2), y, z), Blocks.f_50088_.m_49966_(), 3);
		}
		if (world.m_8055_(new BlockPos((x - 2), y, z)).m_60734_() == CoptechModBlocks.REDSTONEOFF.get()) {
			world.m_7731_(new BlockPos((x - 2), y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((x - 2), y, z), Blocks.f_50088_.m_49966_(), 3);
		}
		if (world.m_8055_(new BlockPos(x, y, (z + 2))).m_60734_() == CoptechModBlocks.REDSTONEOFF.get()) {
			world.m_7731_(new BlockPos(x, y, (z + 2)), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, (z + 2)), Blocks.f_50088_.m_49966_(), 3);
		}
		if (world.m_8055_(new BlockPos(x, y, (z - 2))).m_60734_() == CoptechModBlocks.REDSTONEOFF.get()) {
			world.m_7731_(new BlockPos(x, y, (z - 2)), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, (z - 2)), Blocks.f_50088_.m_49966_(), 3);
		}
	}
}
