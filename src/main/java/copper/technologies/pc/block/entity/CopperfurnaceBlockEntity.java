/*
 * Binds CoptechContainerBlockEntity to the COPPER_FURNACE block entity type, passing 4 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CopperfurnaceBlockEntity extends CoptechContainerBlockEntity {
	public CopperfurnaceBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COPPER_FURNACE.get(), position, state, 4);
	}
}
