/*
 * Applies or withholds a radiation effect on an entity based on whether it wears a full
 * COPPER_LEVEL_4 armor set and whether its SuitFilter value is positive. Three guarded blocks run
 * in order. Without the full set, or with it but SuitFilter at or below zero, levels 1 and 2 are
 * removed and level 3 is applied. With the full set and a positive SuitFilter, no effect is
 * touched and the filter may instead wear down at random. Each slot read falls back to
 * ItemStack.f_41583_ for an entity that is not a LivingEntity.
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

public class GiveRadiationLevel3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// True when any single slot lacks its matching piece, so one missing boot is enough to
		// expose the entity.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_1.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_2.get());
			// 600 ticks is 30 seconds at the standard 20 ticks per second, and amplifier 1 shows
			// as level II. The two true flags mark the effect as ambient and visible.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_3.get(), 600, 1, (true), (true)));
		}
		// This block cannot also match after the first one ran, because the first block changes
		// only effects and never the armor it tested. When the capability is missing, orElse reads
		// SuitFilter from a fresh PlayerVariables, so that object's default decides this case.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter <= 0) {
			// Here the effect is added before the lower levels are removed, the reverse of the
			// first block, but the resulting set of effects is the same.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_3.get(), 600, 1, (true), (true)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_1.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_2.get());
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter > 0) {
			// Three nested 0.2 rolls mean the filter loses 1 on about 0.8% of calls (0.2 × 0.2 ×
			// 0.2 = 0.008).
			if (Math.random() <= 0.2) {
				if (Math.random() <= 0.2) {
					if (Math.random() <= 0.2) {
						{
							double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 1;
							// The write and the sync happen only when the capability exists;
							// without it the computed value is dropped.
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SuitFilter = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Two more 0.2 rolls, 0.008 × 0.04 = 0.00032 of calls, take a further 4.
						if (Math.random() <= 0.2) {
							if (Math.random() <= 0.2) {
								{
									// This read sees the value just written, so a filter at 10
									// ends at 5 when every roll hits: 10 - 1 = 9, then 9 - 4 = 5.
									// The result is not held at or above zero, and the next call
									// treats any value at or below zero as an exhausted filter.
									double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 4;
									entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SuitFilter = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
