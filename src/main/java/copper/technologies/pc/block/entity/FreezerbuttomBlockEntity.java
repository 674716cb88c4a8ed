/*
 * Binds CoptechContainerBlockEntity to the FREEZER_BUTTOM block entity type, passing 9 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FreezerbuttomBlockEntity extends CoptechContainerBlockEntity {
	public FreezerbuttomBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.FREEZER_BUTTOM.get(), position, state, 9);
	}
}
