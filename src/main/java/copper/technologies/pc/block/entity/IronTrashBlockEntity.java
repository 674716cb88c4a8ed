/*
 * Binds CoptechContainerBlockEntity to the IRON_TRASH block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class IronTrashBlockEntity extends CoptechContainerBlockEntity {
	public IronTrashBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.IRON_TRASH.get(), position, state, 9);
	}
}
