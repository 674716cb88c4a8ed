/*
 * Runs on each tick of the chestplate. When the entity is asleep and wears all four level-4 copper
 * pieces, it queues a task for 40 ticks later. If the entity is still asleep then, that task
 * clears the stored SuitNightVision flag and tells the player that ECO mode is on. Every call that
 * meets the condition queues its own delayed task.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ScientSuitChestplateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity counts as awake, and its slots read as the empty stack, so it never
		// passes. All four slots must hold the matching piece.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false)
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE
						.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS
						.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			// still sleeping 40 ticks later: switch night vision off
			CoptechMod.queueServerWork(40, () -> {
				// Sleep is checked again because the entity may have woken during the 40 ticks;
				// armour is not checked again here.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false)) {
					{
						boolean _setval = false;
						// The write only happens when the entity has the player-variables
						// capability, and syncPlayerVariables follows it on the same entity.
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SuitNightVision = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message goes out only on the server side; passing true shows it above
					// the hotbar rather than in chat.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("ECO mode enabled..."), true);
				}
			});
		}
	}
}
