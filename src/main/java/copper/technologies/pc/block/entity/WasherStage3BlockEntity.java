/*
 * Binds CoptechContainerBlockEntity to the WASHER_STAGE_3 block entity type, passing 9 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WasherStage3BlockEntity extends CoptechContainerBlockEntity {
	public WasherStage3BlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.WASHER_STAGE_3.get(), position, state, 9);
	}
}
