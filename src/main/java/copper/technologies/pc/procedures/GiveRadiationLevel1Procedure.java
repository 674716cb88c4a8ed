/*
 * Gives a living entity the RADIATION_LEVEL_1 effect unless it wears the full COPPER_LEVEL_4 set
 * with filter charge left. A protected wearer instead loses charge at random. All four armour
 * slots are compared with the matching set pieces, and SuitFilter in the player capability decides
 * whether a full set still protects. Each grant lasts 600 ticks at amplifier 1, with both flags
 * set.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMobEffects;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GiveRadiationLevel1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any missing or different piece means no protection. A non-living entity never gets the
		// effect because of the final instanceof gate.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_HELMET.get())
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get())
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get())
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_BOOTS.get()))
				&& entity instanceof LivingEntity _entity)
			((LivingEntity) _entity).m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_1.get(), (int) 600, (int) 1, (true), (true)));
		// A full set whose SuitFilter is zero or below protects nothing. SuitFilter is read from a
		// fresh PlayerVariables when the capability is absent.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get())
				&& (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter) <= 0)
				&& entity instanceof LivingEntity _entity_1)
			((LivingEntity) _entity_1).m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_1.get(), (int) 600, (int) 1, (true), (true)));
		// A full set with charge left blocks the effect. The three separate 0.2 draws make wear
		// happen on 0.2^3 = 0.008 of calls, about one in 125.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get())
				&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter > 0)
				&& Math.random() <= 0.2 && Math.random() <= 0.2 && Math.random() <= 0.2) {
			{
				// The write goes through ifPresent, so nothing is stored for an entity without the
				// capability.
				double _setval = ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 1);
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitFilter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Two more draws give a further 0.04 chance (0.00032 per call overall) of losing 4
			// more from the re-read value. When the first write is visible, 10 becomes 9 and then
			// 5, and 3 becomes 2 and then -2, which the <= 0 check treats as exhausted.
			if (Math.random() <= 0.2 && Math.random() <= 0.2) {
				{
					double _setval = ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 4);
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitFilter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
