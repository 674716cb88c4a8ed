/*
 * When the player passes the m_36063_ check for a CRYPTOCOIN_1 stack, this removes one coin. Two
 * server ticks later it writes a message into the screen's text box, and fifteen ticks after that
 * it awards every remaining criterion of the coptech:advancement_killer advancement. Non-players,
 * and players who fail the check, are left unchanged.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TerrositeKillProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.CRYPTOCOIN_1.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.CRYPTOCOIN_1.get());
				// The predicate matches stacks whose m_41720_ is the coin's, and 1 is passed as
				// the count.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			CoptechMod.queueServerWork(2, () -> {
				{
					// guistate must map "text:unknown" to an EditBox; any other value or a missing
					// key skips the message.
					Object _tf = guistate.get("text:unknown");
					if (_tf instanceof EditBox _tfbox)
						_tfbox.m_94144_("Fool, you die");
				}
				// This task is nested inside the first one, so the advancement step runs 17 ticks
				// after the coin is removed.
				CoptechMod.queueServerWork(15, () -> {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_killer"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Criteria are awarded only while the advancement is not yet complete, and
						// only for a ServerPlayer.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				});
			});
		}
	}
}
