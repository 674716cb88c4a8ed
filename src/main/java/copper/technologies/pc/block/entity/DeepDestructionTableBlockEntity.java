/*
 * Binds CoptechContainerBlockEntity to the DEEP_DESTRUCTION_TABLE block entity type, passing 9 as
 * the final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DeepDestructionTableBlockEntity extends CoptechContainerBlockEntity {
	public DeepDestructionTableBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.DEEP_DESTRUCTION_TABLE.get(), position, state, 9);
	}
}
