/*
 * Binds CoptechContainerBlockEntity to the COPPER_CRAFTING_TABLE block entity type, passing 10 as
 * the final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CoppercraftingtableBlockEntity extends CoptechContainerBlockEntity {
	public CoppercraftingtableBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COPPER_CRAFTING_TABLE.get(), position, state, 10);
	}
}
