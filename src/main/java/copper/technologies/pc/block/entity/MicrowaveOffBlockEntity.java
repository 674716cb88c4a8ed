/*
 * Binds CoptechContainerBlockEntity to the MICROWAVE_OFF block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MicrowaveOffBlockEntity extends CoptechContainerBlockEntity {
	public MicrowaveOffBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.MICROWAVE_OFF.get(), position, state, 9);
	}
}
