/*
 * Binds CoptechContainerBlockEntity to the COPPER_TRAPDOOR block entity type, passing 0 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CopperTrapdoorBlockEntity extends CoptechContainerBlockEntity {
	public CopperTrapdoorBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COPPER_TRAPDOOR.get(), position, state, 0);
	}
}
