/*
 * Binds CoptechContainerBlockEntity to the WASHER_FULL block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WasherFullBlockEntity extends CoptechContainerBlockEntity {
	public WasherFullBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.WASHER_FULL.get(), position, state, 9);
	}
}
