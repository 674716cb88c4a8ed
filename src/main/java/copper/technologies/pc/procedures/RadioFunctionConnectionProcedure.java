/*
 * Broadcasts a fixed chat message to every player when two neighbouring corners of the square one
 * level above a position are both active. A corner counts as active if it holds RADIO_ANALYZER_ON
 * or RADIO_RECIVER_ON; the two blocks are interchangeable.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class RadioFunctionConnectionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The four corner pairs tested are the sides of the square around (x, z) at y + 1: both z
		// - 1 corners, both z + 1 corners, both x + 1 corners and both x - 1 corners. Active
		// blocks only at (x-1, z-1) and (x+1, z+1) lie on a diagonal and match no pair, so no
		// message is sent.
		if ((((world.m_8055_(new BlockPos((x - 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
				.get())
				|| (world.m_8055_(new BlockPos((x - 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON
						.get()))
				&& ((world.m_8055_(new BlockPos((x + 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
						.get())
						|| (world.m_8055_(new BlockPos((x + 1), (y + 1), (z - 1)))
								.m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get())))
				|| (((world.m_8055_(new BlockPos((x + 1), (y + 1), (z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
						.get())
						|| (world.m_8055_(new BlockPos((x + 1), (y + 1), (z + 1)))
								.m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get()))
						&& ((world.m_8055_(new BlockPos((x - 1), (y + 1), (z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
								.get())
								|| (world.m_8055_(new BlockPos((x - 1), (y + 1), (z + 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON
										.get())))
				|| (((world.m_8055_(new BlockPos((x + 1), (y + 1), (z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
						.get())
						|| (world.m_8055_(new BlockPos((x + 1), (y + 1), (z + 1)))
								.m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get()))
						&& ((world.m_8055_(new BlockPos((x + 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
								.get())
								|| (world.m_8055_(new BlockPos((x + 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON
										.get())))
				|| (((world.m_8055_(new BlockPos((x - 1), (y + 1), (z + 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
						.get())
						|| (world.m_8055_(new BlockPos((x - 1), (y + 1), (z + 1)))
								.m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get()))
						&& ((world.m_8055_(new BlockPos((x - 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
								.get()) || (world.m_8055_(new BlockPos((x - 1), (y + 1), (z - 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON
										.get())))) {
			// Skipped on the client side. The message text is a fixed literal, and false sends it
			// to chat rather than the action bar.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				// getCurrentServer can return null, and in that case no message is sent.
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(
							Component.m_237113_("Attention, an SOS signal is being sent at the XYZ coordinates"), false);
			}
		}
	}
}
