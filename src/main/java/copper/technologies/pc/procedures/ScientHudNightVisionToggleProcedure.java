/*
 * Toggles the suit night vision flag for an entity that wears all four copper level 4 armour
 * pieces and has a battery above zero. The flag is flipped in the capability and synced, the
 * player gets a message on the server side, and a button sound plays at the given coordinates. A
 * null entity, a partial suit or an empty battery leaves everything unchanged.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ScientHudNightVisionToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All five conditions must hold, and a non-living entity reads the empty stack in every
		// slot, so it never passes.
		if ((!((((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary <= 0)))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE
								.get()
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS
								.get()
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()))) {
			// The current flag picks the direction: on is turned off and off is turned on.
			if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitNightVision) {
				{
					boolean _setval = false;
					// ifPresent writes only when the capability exists, so an entity without it
					// keeps reading a default instance and nothing is stored; syncPlayerVariables
					// runs right after the write in the same callback.
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitNightVision = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The message goes out only on the server side, and the true argument puts it on
				// the action bar rather than in chat.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("SUIT: Night Vision Disabled"), (true));
				if (world instanceof Level _level) {
					// On the server the sound is broadcast with no excluded player; on the client
					// it is played locally only, at volume and pitch 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:suit_button_off")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:suit_button_off")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitNightVision
					&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0) {
				{
					// Enabling mirrors the disable path: it writes true and syncs inside the same
					// callback.
					boolean _setval = true;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitNightVision = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("SUIT: Night Vision Enabled"), (true));
				if (world instanceof Level _level) {
					// Same server and client split as the disable path, but with the
					// suit_button_on sound.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:suit_button_on")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:suit_button_on")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
