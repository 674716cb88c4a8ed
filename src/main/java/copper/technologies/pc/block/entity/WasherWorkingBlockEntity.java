/*
 * Binds CoptechContainerBlockEntity to the WASHER_WORKING block entity type, passing 9 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WasherWorkingBlockEntity extends CoptechContainerBlockEntity {
	public WasherWorkingBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.WASHER_WORKING.get(), position, state, 9);
	}
}
