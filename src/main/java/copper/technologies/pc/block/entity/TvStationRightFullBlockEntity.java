/*
 * Binds CoptechContainerBlockEntity to the TV_STATION_RIGHT_FULL block entity type for the given
 * position and state, passing 1 last.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TvStationRightFullBlockEntity extends CoptechContainerBlockEntity {
	public TvStationRightFullBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.TV_STATION_RIGHT_FULL.get(), position, state, 1);
	}
}
