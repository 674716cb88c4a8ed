/*
 * Binds CoptechContainerBlockEntity to the COPPER_MELTER block entity type, passing 2 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CopperMelterBlockEntity extends CoptechContainerBlockEntity {
	public CopperMelterBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COPPER_MELTER.get(), position, state, 2);
	}
}
