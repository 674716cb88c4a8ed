/*
 * True when the phone chosen by PhoneWidgetToggleProcedure.heldPhone is the iron custom phone. The
 * main hand wins, so a copper phone there makes this false even with an iron one in the off hand.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;

public class PhoneBarrierIronProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return PhoneWidgetToggleProcedure.heldPhone(entity).m_41720_() == CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get();
	}
}
