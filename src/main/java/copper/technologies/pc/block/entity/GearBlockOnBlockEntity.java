/*
 * Reuses GearBlockBlockEntity's energy storage, saving and capability under the GEAR_BLOCK_ON type
 * through the protected constructor.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GearBlockOnBlockEntity extends GearBlockBlockEntity {
	public GearBlockOnBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.GEAR_BLOCK_ON.get(), position, state);
	}
}
