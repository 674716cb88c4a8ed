/*
 * Broadcasts a request message when radio blocks stand on two corners of the same side around x,
 * y, z. The four corners one level up, at x ± 1 and z ± 1, are tested. A corner passes if it holds
 * the RADIO_ANALYZER_ON or the RADIO_RECIVER_ON block. The chat text carries the raw coordinates.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PlayConnectionProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// && binds tighter than ||, so the test is four pairs: the z - 1 corners, the z + 1
		// corners, the x + 1 corners and the x - 1 corners. A diagonal pair alone, such as (x - 1,
		// z - 1) with (x + 1, z + 1), fails.
		if ((((world.m_8055_(new BlockPos(x - 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
				|| (world.m_8055_(new BlockPos(x - 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
				&& (((world.m_8055_(new BlockPos(x + 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
						|| (world.m_8055_(new BlockPos(x + 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
				|| (((world.m_8055_(new BlockPos(x + 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
						|| (world.m_8055_(new BlockPos(x + 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
						&& (((world.m_8055_(new BlockPos(x - 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
								|| (world.m_8055_(new BlockPos(x - 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
				|| (((world.m_8055_(new BlockPos(x + 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
						|| (world.m_8055_(new BlockPos(x + 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
						&& (((world.m_8055_(new BlockPos(x + 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
								|| (world.m_8055_(new BlockPos(x + 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
				|| (((world.m_8055_(new BlockPos(x - 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
						|| (world.m_8055_(new BlockPos(x - 1, y + 1, z + 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())
						&& (((world.m_8055_(new BlockPos(x - 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get())
								|| (world.m_8055_(new BlockPos(x - 1, y + 1, z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())) {
			// Only the logical server sends the message; a client-side call does nothing.
			if (!world.m_5776_()) {
				MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
				// With no server running, the message is dropped. false sends it to chat rather
				// than the action bar. Example: x = 10, y = 64, z = -3 gives from 10.0 64.0 -3.0,
				// since the doubles are joined into the text as written.
				if (server != null)
					server.m_6846_().m_240416_((Component.m_237113_(("A request has been submitted from " + x + " " + y + " " + z + ", please respond"))), false);
			}
		}
	}
}
