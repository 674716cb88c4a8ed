/*
 * True when the held phone shows the sms widget. Holding no phone also gives true, and a null
 * entity gives false.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;

public class PhoneVisualSMSProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return PhoneWidgetToggleProcedure.shown(entity, "sms");
	}
}
