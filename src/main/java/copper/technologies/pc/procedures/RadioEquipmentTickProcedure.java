/*
 * Recomputes the shared RadioTower flag from the three blocks directly below a position. It sets
 * the flag true only when y-1, y-2 and y-3 are all RADIO_TOWER_BLOCK, and false otherwise, syncing
 * after every write.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class RadioEquipmentTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each missing tower block writes false and syncs on its own. For example, with only y-1
		// present, the y-2 and y-3 checks both fire, so the flag is synced twice in one call.
		if (!(world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == CoptechModBlocks.RADIO_TOWER_BLOCK.get())) {
			CoptechModVariables.MapVariables.get(world).RadioTower = false;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(world.m_8055_(new BlockPos(x, y - 2, z)).m_60734_() == CoptechModBlocks.RADIO_TOWER_BLOCK.get())) {
			CoptechModVariables.MapVariables.get(world).RadioTower = false;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (!(world.m_8055_(new BlockPos(x, y - 3, z)).m_60734_() == CoptechModBlocks.RADIO_TOWER_BLOCK.get())) {
			CoptechModVariables.MapVariables.get(world).RadioTower = false;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		// This is the only path that writes true, and it needs all three blocks, so any gap leaves
		// the false written above in place.
		if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == CoptechModBlocks.RADIO_TOWER_BLOCK.get()
				&& world.m_8055_(new BlockPos(x, y - 2, z)).m_60734_() == CoptechModBlocks.RADIO_TOWER_BLOCK
						.get()
				&& world.m_8055_(new BlockPos(x, y - 3, z)).m_60734_() == CoptechModBlocks.RADIO_TOWER_BLOCK
						.get()) {
			CoptechModVariables.MapVariables.get(world).RadioTower = true;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
