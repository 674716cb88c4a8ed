/*
 * Binds CoptechContainerBlockEntity to the KEY_DUPLICATOR block entity type, passing 3 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class KeyDuplicatorBlockEntity extends CoptechContainerBlockEntity {
	public KeyDuplicatorBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.KEY_DUPLICATOR.get(), position, state, 3);
	}
}
