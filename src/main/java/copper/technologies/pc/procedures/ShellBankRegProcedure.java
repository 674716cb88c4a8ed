/*
 * Registers bank credentials entered on a screen. A click sound always plays. If both the
 * "text:newlogin" and "text:newpassword" boxes are non-empty, their text goes into the player's
 * shellbank_login and shellbank_password variables and a chat confirmation may be sent. If either
 * box is empty, nothing else happens.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShellBankRegProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// When m_5776_ is false, the sound plays through m_5594_ with a null player at the block
		// position. Otherwise m_7785_ plays it at x, y, z. Both calls look up
		// coptech:pc_mouseclick in ForgeRegistries.SOUND_EVENTS.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1,
						1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// A missing key counts as "". For example, login "steve" with an empty password stores
		// nothing. The text is not trimmed, so a single space passes the check.
		if (!(guistate.containsKey("text:newlogin") ? ((EditBox) guistate.get("text:newlogin")).m_94155_() : "").equals("") && !(guistate.containsKey("text:newpassword") ? ((EditBox) guistate.get("text:newpassword")).m_94155_() : "").equals("")) {
			{
				String _setval = guistate.containsKey("text:newlogin") ? ((EditBox) guistate.get("text:newlogin")).m_94155_() : "";
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shellbank_login = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Login and password are written in separate capability updates, and each update
				// is followed by its own syncPlayerVariables call.
				String _setval = guistate.containsKey("text:newpassword") ? ((EditBox) guistate.get("text:newpassword")).m_94155_() : "";
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shellbank_password = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The notice needs ENOHPELET_TURNED_ON, or one of the custom copper or iron ON items
			// together with Notification set to true.
			if ((entity instanceof Player _plrHasItem && _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())))
					|| entity instanceof Player _plrHasItem2 && ((_plrHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) && (entity
							.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables()).Notification))
							|| (_plrHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) && (entity
									.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables()).Notification)))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§e✉§r mmm.shellbank.gold: Вы успешно зарегистрировались в нашем банке! Не забудьте свой Логин и Пароль!"), false);
			}
		}
	}
}
