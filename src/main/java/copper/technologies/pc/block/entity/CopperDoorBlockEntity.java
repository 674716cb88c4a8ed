/*
 * Binds CoptechContainerBlockEntity to the COPPER_DOOR block entity type, passing 0 as the final
 * constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CopperDoorBlockEntity extends CoptechContainerBlockEntity {
	public CopperDoorBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.COPPER_DOOR.get(), position, state, 0);
	}
}
