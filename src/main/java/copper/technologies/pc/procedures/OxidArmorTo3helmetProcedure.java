/*
 * Swaps the head slot for a fresh stage-3 copper helmet once the given stack's damage reaches 25.
 * For example, damage 24 changes nothing and damage 25 swaps. The new helmet starts undamaged and
 * carries none of the old stack's tags.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class OxidArmorTo3helmetProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41773_() >= 25) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_STAGE_3_HELMET.get());
				_setstack.m_41764_(1);
				_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
			}
		}
	}
}
