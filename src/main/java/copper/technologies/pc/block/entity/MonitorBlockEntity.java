/*
 * Binds CoptechContainerBlockEntity to the MONITOR_TURNED_OFF block entity type, passing 0 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MonitorBlockEntity extends CoptechContainerBlockEntity {
	public MonitorBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.MONITOR_TURNED_OFF.get(), position, state, 0);
	}
}
