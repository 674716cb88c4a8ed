/*
 * Binds CoptechContainerBlockEntity to the WASHER_STAGE_2 block entity type, passing 9 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WasherStage2BlockEntity extends CoptechContainerBlockEntity {
	public WasherStage2BlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.WASHER_STAGE_2.get(), position, state, 9);
	}
}
