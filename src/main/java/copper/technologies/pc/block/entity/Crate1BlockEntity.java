/*
 * Binds CoptechContainerBlockEntity to the CRATE_1 block entity type, passing 27 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Crate1BlockEntity extends CoptechContainerBlockEntity {
	public Crate1BlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.CRATE_1.get(), position, state, 27);
	}
}
