/*
 * Binds CoptechContainerBlockEntity to the POWER_STABILIZER_EMPTY block entity type, passing 3
 * last, like the filled variant.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PowerStabilizerEmptyBlockEntity extends CoptechContainerBlockEntity {
	public PowerStabilizerEmptyBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.POWER_STABILIZER_EMPTY.get(), position, state, 3);
	}
}
