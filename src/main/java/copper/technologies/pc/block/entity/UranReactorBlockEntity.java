/*
 * Binds CoptechContainerBlockEntity to the URAN_REACTOR block entity type, passing 0 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class UranReactorBlockEntity extends CoptechContainerBlockEntity {
	public UranReactorBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.URAN_REACTOR.get(), position, state, 0);
	}
}
