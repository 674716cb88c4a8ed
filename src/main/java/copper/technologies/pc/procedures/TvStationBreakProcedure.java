/*
 * Visits the four neighbours at direction index 0 to 3 around (x, y, z). A LEFT_ON part becomes
 * LEFT_OFF, and a RIGHT_EMPTY or RIGHT_FULL part becomes RIGHT_OFF. Each swap goes through
 * TvStationUseCenterProcedure.setBlock, so the old block's matching properties carry over.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class TvStationBreakProcedure {
	// A broken center switches the parts next to it off, as "Turn OFF" does
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (int i = 0; i < 4; i++) {
			BlockPos _pos = new BlockPos(x, y, z).m_121945_(Direction.m_122407_(i));
			Block _b = world.m_8055_(_pos).m_60734_();
			if (_b == CoptechModBlocks.TV_STATION_LEFT_ON.get())
				TvStationUseCenterProcedure.setBlock(world, _pos, CoptechModBlocks.TV_STATION_LEFT_OFF.get());
			if (_b == CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get() || _b == CoptechModBlocks.TV_STATION_RIGHT_FULL.get())
				TvStationUseCenterProcedure.setBlock(world, _pos, CoptechModBlocks.TV_STATION_RIGHT_OFF.get());
		}
	}
}
