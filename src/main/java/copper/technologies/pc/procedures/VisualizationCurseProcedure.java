/*
 * True when any of a living entity's four armor slots holds an item with the binding curse. Held
 * items are not checked, and null or non-living entities give false.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class VisualizationCurseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt) {
			for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
				if (EnchantmentHelper.m_44920_(_livEnt.m_6844_(slot)))
					return true;
			}
		}
		return false;
	}
}
