/*
 * Binds CoptechContainerBlockEntity to the MONITOR_TURNED_ON block entity type, passing 0 as the
 * final constructor argument.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MonitoractiveBlockEntity extends CoptechContainerBlockEntity {
	public MonitoractiveBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.MONITOR_TURNED_ON.get(), position, state, 0);
	}
}
