/*
 * Binds CoptechContainerBlockEntity to the WASHER_STAGE_1 block entity type, passing 9 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WasherStage1BlockEntity extends CoptechContainerBlockEntity {
	public WasherStage1BlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.WASHER_STAGE_1.get(), position, state, 9);
	}
}
