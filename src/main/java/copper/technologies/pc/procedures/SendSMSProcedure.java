/*
 * Publishes an SMS typed into a screen to the world's map variables. The sender name and the text
 * of the "text:sms" box are stored and synced, and the box is then cleared two ticks later.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SendSMSProcedure {

	public static void execute(LevelAccessor world,Entity entity,HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		CoptechModVariables.MapVariables.get(world).smsuser = entity.m_5446_().getString();
		CoptechModVariables.MapVariables.get(world).syncData(world);
		CoptechModVariables.MapVariables.get(world).SMS = (guistate.containsKey("text:sms") ? ((EditBox) guistate.get("text:sms")).m_94155_() : "");
		CoptechModVariables.MapVariables.get(world).syncData(world);
		// Clearing is deferred until after the text has been stored. The instanceof check skips
		// the clearing when the box is absent.
		CoptechMod.queueServerWork(2, () -> {
			if (guistate.get("text:sms") instanceof EditBox _tf) {
				_tf.m_94144_("");
			}
		});
	}
}
