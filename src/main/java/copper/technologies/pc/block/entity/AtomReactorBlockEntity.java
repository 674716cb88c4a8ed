/*
 * Binds CoptechContainerBlockEntity to the ATOM_REACTOR block entity type, passing 7 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AtomReactorBlockEntity extends CoptechContainerBlockEntity {
	public AtomReactorBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.ATOM_REACTOR.get(), position, state, 7);
	}
}
