/*
 * Returns true when the suit battery is above zero and the block at the given position, or the one
 * above it, is one of three radiation air blocks.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ScientHudRadiationProcedure {
	/**
	 * The doubles are floored into a BlockPos, so y 64.9 checks blocks 64 and 65; a battery of 0
	 * or less returns false without reading the world, and the block checks stop at the first
	 * match.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// radiation air is checked at the given position and one block above it
		if ((!((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary <= 0)
				&& (((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR.get()) || ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DEAD.get())
						|| ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DANGER.get())
						|| ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR.get())
						|| ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DEAD.get())
						|| ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DANGER.get())))) {
			return true;
		}
		return false;
	}
}
