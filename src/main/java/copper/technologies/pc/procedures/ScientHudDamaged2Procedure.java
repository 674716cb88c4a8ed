/*
 * Returns true when the head slot item of a living entity has a damage value of 70 or more.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ScientHudDamaged2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Damage 72 satisfies this and the 60 threshold, but not the 75 one.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41773_() >= 70)) {
			return true;
		}
		return false;
	}
}
