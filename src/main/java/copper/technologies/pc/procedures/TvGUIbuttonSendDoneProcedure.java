/*
 * Saves the text typed into the GUI's message box as the player's TV message, then shows a
 * confirmation in that box. The box is looked up in guistate under "text:message". If it is
 * missing or its text is empty, nothing is stored or shown.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TvGUIbuttonSendDoneProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// An absent box counts as empty text, so both cases stop here without touching the
		// capability or queueing work.
		if (!((guistate.containsKey("text:message") ? ((EditBox) guistate.get("text:message")).m_94155_() : "")).equals("")) {
			String message = guistate.containsKey("text:message") ? ((EditBox) guistate.get("text:message")).m_94155_() : "";
			{
				final String _setval = message;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerTVmessage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Briefly show "Done!" in the text field, then restore the stored message
			CoptechMod.queueServerWork(5, () -> {
				Object _temp = guistate.get("text:message");
				if (_temp instanceof EditBox _eb)
					_eb.m_94144_("Done!");
				// This call is nested inside the first delay, so the restore comes 35 after
				// "Done!" and 40 after the click, in whatever units queueServerWork counts.
				CoptechMod.queueServerWork(35, () -> {
					// Restores from the capability rather than from the local message. Without the
					// capability, a fresh PlayerVariables supplies its default message.
					Object _laterTemp = guistate.get("text:message");
					if (_laterTemp instanceof EditBox _laterEb)
						_laterEb.m_94144_((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmessage);
				});
			});
		}
	}
}
