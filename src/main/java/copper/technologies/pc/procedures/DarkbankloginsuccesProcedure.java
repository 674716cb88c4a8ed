/*
 * Checks two text boxes from a GUI state map against fixed strings. On a match, it opens the
 * Darkbank menu for a server player and may grant the registered-dark-net advancement. The block
 * position is sent with the screen and written into a fresh buffer for the menu, so both sides see
 * one position. The grant follows the same gate as the crowbar: stage 2 done, target not yet done.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.world.inventory.DarkbankMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class DarkbankloginsuccesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		// A missing entity or map ends the call at once.
		if (entity == null || guistate == null)
			return;
		// An absent key reads as the empty string, so a map without either box never matches. The
		// comparison is exact, so "Login" or a trailing space fails.
		if ((guistate.containsKey("text:login") ? ((EditBox) guistate.get("text:login")).m_94155_() : "").equals("login")
				&& (guistate.containsKey("text:password") ? ((EditBox) guistate.get("text:password")).m_94155_() : "").equals("password")) {
			{
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = new BlockPos(x, y, z);
					// The anonymous provider titles the screen "Darkbank" and builds the menu from
					// the same BlockPos passed here as extra data.
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("Darkbank");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new DarkbankMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
				// The dark net advancement is only granted once stage 2 is done
				if (entity instanceof ServerPlayer _plr && _plr.m_20193_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_()) {
					// The menu opens on every successful login, but this negated check stops a
					// repeat login from awarding the advancement twice.
					if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_20193_() instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_registered_dark_net"))).m_8193_())) {
						if (entity instanceof ServerPlayer _player && _player.m_20193_() instanceof ServerLevel _serverLevel) {
							Advancement _adv = _serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation("coptech:achivement_registered_dark_net"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
		}
	}
}
