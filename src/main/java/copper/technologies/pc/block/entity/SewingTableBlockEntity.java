/*
 * Binds CoptechContainerBlockEntity to the SEWING_TABLE block entity type, passing 11 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SewingTableBlockEntity extends CoptechContainerBlockEntity {
	public SewingTableBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.SEWING_TABLE.get(), position, state, 11);
	}
}
