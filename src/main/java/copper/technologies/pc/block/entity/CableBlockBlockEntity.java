/*
 * Binds CoptechContainerBlockEntity to the CABLE_BLOCK block entity type, passing 0 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CableBlockBlockEntity extends CoptechContainerBlockEntity {
	public CableBlockBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.CABLE_BLOCK.get(), position, state, 0);
	}
}
