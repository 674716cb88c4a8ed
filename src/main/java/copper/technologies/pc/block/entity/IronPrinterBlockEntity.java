/*
 * Binds CoptechContainerBlockEntity to the IRON_PRINTER block entity type, passing 5 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class IronPrinterBlockEntity extends CoptechContainerBlockEntity {
	public IronPrinterBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.IRON_PRINTER.get(), position, state, 5);
	}
}
