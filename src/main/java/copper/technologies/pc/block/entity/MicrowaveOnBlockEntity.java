/*
 * Binds CoptechContainerBlockEntity to the MICROWAVE_ON block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MicrowaveOnBlockEntity extends CoptechContainerBlockEntity {
	public MicrowaveOnBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.MICROWAVE_ON.get(), position, state, 9);
	}
}
