package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Broadcasts the player's pending message to the world TV.
 */
public class TvGUIPlayTextProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// A message equal to "Done!" or "Failed!" is never broadcast, and in that case nothing
		// else changes either.
		if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmessage.equals(("Done!"))
				&& !(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmessage.equals(("Failed!"))) {
			// This requires mode "MESSAGE", which TvGUISelectMessageProcedure sets.
			if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmode.equals(("MESSAGE"))) {
				CoptechModVariables.MapVariables.get(world).WorldTVchannel = 0;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				// Clearing the GUI text box does not touch PlayerTVmessage, which is read on the
				// next step.
				if (guistate.get("text:message") instanceof EditBox _tf)
					_tf.m_94144_("");
				CoptechModVariables.MapVariables.get(world).WorldTVmessage = (entity
						.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmessage;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				{
					// The player's copy is cleared only after it has been copied to
					// WorldTVmessage. Reversing the order would broadcast an empty string.
					String _setval = "";
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTVmessage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				CoptechModVariables.MapVariables.get(world).WorldTVmusic = "";
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TVconsole = "message translation";
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TvDetectX = (x);
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TvDetectY = (y);
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TvDetectZ = (z);
				CoptechModVariables.MapVariables.get(world).syncData(world);
				// Takes a snapshot of the text that was just broadcast, for the delayed clear
				// below.
				String _shownmsg = CoptechModVariables.MapVariables.get(world).WorldTVmessage;
				// After the 3200 delay, the world message is cleared only if it still equals the
				// snapshot, so a different message sent in between survives. An identical text
				// sent again is still cleared by the earlier timer.
				CoptechMod.queueServerWork(3200, () -> {
					if (!_shownmsg.equals(CoptechModVariables.MapVariables.get(world).WorldTVmessage))
						return;
					CoptechModVariables.MapVariables.get(world).WorldTVmessage = "";
					CoptechModVariables.MapVariables.get(world).syncData(world);
				});
			}
		}
	}
}
