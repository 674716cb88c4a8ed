/*
 * Binds CoptechContainerBlockEntity to the BANKOMAT_ON block entity type, passing 0 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BankomatOnBlockEntity extends CoptechContainerBlockEntity {
	public BankomatOnBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.BANKOMAT_ON.get(), position, state, 0);
	}
}
