/*
 * Binds CoptechContainerBlockEntity to the ATOM_REACTOR_COVER block entity type for the given
 * position and state, passing 0 last.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AtomReactorCoverBlockEntity extends CoptechContainerBlockEntity {
	public AtomReactorCoverBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.ATOM_REACTOR_COVER.get(), position, state, 0);
	}
}
