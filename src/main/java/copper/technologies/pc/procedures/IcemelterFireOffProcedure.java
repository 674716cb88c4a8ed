/*
 * Returns true when the block at y - 1 is none of four specific block types. For the same
 * position, the result is always the opposite of IcemelterFireOnProcedure's.
 */
package copper.technologies.pc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class IcemelterFireOffProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_50083_ && world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_50084_
				&& world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_50683_
				&& world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_50684_) {
			return true;
		}
		return false;
	}
}
