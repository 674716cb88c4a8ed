/*
 * Binds CoptechContainerBlockEntity to the COINING_MACHINE block entity type, passing 2 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CoiningMachineBlockEntity extends CoptechContainerBlockEntity {
	public CoiningMachineBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COINING_MACHINE.get(), position, state, 2);
	}
}
