/*
 * Binds CoptechContainerBlockEntity to the CRATE_2 block entity type, passing 27, as CRATE_1 does.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Crate2BlockEntity extends CoptechContainerBlockEntity {
	public Crate2BlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.CRATE_2.get(), position, state, 27);
	}
}
