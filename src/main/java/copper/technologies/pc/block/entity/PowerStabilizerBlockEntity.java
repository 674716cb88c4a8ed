/*
 * Binds CoptechContainerBlockEntity to the POWER_STABILIZER block entity type for the given
 * position and state, passing 3 last.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PowerStabilizerBlockEntity extends CoptechContainerBlockEntity {
	public PowerStabilizerBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.POWER_STABILIZER.get(), position, state, 3);
	}
}
