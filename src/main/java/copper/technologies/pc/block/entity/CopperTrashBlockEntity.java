/*
 * Binds CoptechContainerBlockEntity to the COPPER_TRASH block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CopperTrashBlockEntity extends CoptechContainerBlockEntity {
	public CopperTrashBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COPPER_TRASH.get(), position, state, 9);
	}
}
