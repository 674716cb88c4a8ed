/*
 * Binds CoptechContainerBlockEntity to the ATOM_REACTOR_COVER_ACTIVE block entity type for the
 * given position and state, passing 0 last.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AtomReactorCoverActiveBlockEntity extends CoptechContainerBlockEntity {
	public AtomReactorCoverActiveBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.ATOM_REACTOR_COVER_ACTIVE.get(), position, state, 0);
	}
}
