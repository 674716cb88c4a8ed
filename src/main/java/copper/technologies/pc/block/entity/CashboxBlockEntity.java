/*
 * Binds CoptechContainerBlockEntity to the CASHBOX block entity type, passing 9 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CashboxBlockEntity extends CoptechContainerBlockEntity {
	public CashboxBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.CASHBOX.get(), position, state, 9);
	}
}
