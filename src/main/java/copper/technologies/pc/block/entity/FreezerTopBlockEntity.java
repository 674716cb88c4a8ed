/*
 * Binds CoptechContainerBlockEntity to the FREEZER_TOP block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FreezerTopBlockEntity extends CoptechContainerBlockEntity {
	public FreezerTopBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.FREEZER_TOP.get(), position, state, 9);
	}
}
