/*
 * Binds CoptechContainerBlockEntity to the COFFEMACHINE block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CoffemachineBlockEntity extends CoptechContainerBlockEntity {
	public CoffemachineBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COFFEMACHINE.get(), position, state, 9);
	}
}
