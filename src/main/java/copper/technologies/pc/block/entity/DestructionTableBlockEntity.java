/*
 * Binds CoptechContainerBlockEntity to the DESTRUCTION_TABLE block entity type, passing 9 as the
 * final constructor argument, like the deep variant.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DestructionTableBlockEntity extends CoptechContainerBlockEntity {
	public DestructionTableBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.DESTRUCTION_TABLE.get(), position, state, 9);
	}
}
