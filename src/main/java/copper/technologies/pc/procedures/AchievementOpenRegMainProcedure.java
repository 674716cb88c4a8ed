/*
 * Plays a click sound, then opens one of two menus depending on the text of the CreatePassword
 * edit box stored in guistate. An empty or missing box opens AchievementRegisterFailPasswordMenu.
 * Any other text opens AchievementREGmainMenu and sets the AchievementRegistered capability field
 * to true.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.AchievementREGmainMenu;
import copper.technologies.pc.world.inventory.AchievementRegisterFailPasswordMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class AchievementOpenRegMainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (world instanceof Level _level) {
			// The coptech:pc_mouseclick sound plays at (x, y, z) with volume 1 and pitch 1. It
			// goes through m_5594_ with no source player when m_5776_ is false, and through
			// m_7785_ otherwise.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// A missing key reads as the empty string, so it takes the same path as a blank box.
		if (((guistate.containsKey("text:CreatePassword") ? ((EditBox) guistate.get("text:CreatePassword")).m_94155_() : "")).equals("")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// Opening a menu needs a ServerPlayer; for any other entity this branch does
				// nothing.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("AchievementRegisterFailPassword");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu receives a new buffer that carries only _bpos, written by
						// m_130064_.
						return new AchievementRegisterFailPasswordMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// This test is the exact complement of the one above, so a ServerPlayer gets exactly one
		// of the two menus per call.
		if (!((guistate.containsKey("text:CreatePassword") ? ((EditBox) guistate.get("text:CreatePassword")).m_94155_() : "")).equals("")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("AchievementREGmain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new AchievementREGmainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// The lambda below reads this local, which Java allows because the local is never
			// reassigned.
			boolean _setval = true;
			// This update sits outside the ServerPlayer test, so it runs for any entity that has
			// the capability. If the capability is absent, ifPresent skips the update, and
			// syncPlayerVariables runs only after the write.
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AchievementRegistered = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
