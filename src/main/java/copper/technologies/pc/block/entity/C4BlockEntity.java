/*
 * Binds CoptechContainerBlockEntity to the C4 block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class C4BlockEntity extends CoptechContainerBlockEntity {
	public C4BlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.C4.get(), position, state, 9);
	}
}
