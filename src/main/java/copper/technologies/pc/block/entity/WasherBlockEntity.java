/*
 * Binds CoptechContainerBlockEntity to the WASHER block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WasherBlockEntity extends CoptechContainerBlockEntity {
	public WasherBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.WASHER.get(), position, state, 9);
	}
}
