/*
 * Trades one EMERDOLLAR and 5 of the player's f_36078_ for a delayed mail entry, and reports
 * shortages in chat. A charge sets mailvlv, and queued work clears it after the 2000 delay given
 * to CoptechMod.queueServerWork. That work may send a completion message and then stores "lvl5" in
 * mail. The later refusal checks are independent ifs, so one call can produce several messages.
 * Chat output needs ENOHPELET_TURNED_ON, or a custom ON item with Notification true.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PackingLVL5Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three must hold: an EMERDOLLAR in m_150109_(), an f_36078_ of 5 or more (4 is
		// refused), and mailvlv false. A missing capability makes mailvlv come from a fresh
		// PlayerVariables.
		if ((entity instanceof Player _plrCldRem4
				? _plrCldRem4.m_150109_().m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get()))
				: false)
				&& (((entity instanceof Player _playerHasItem11 ? _playerHasItem11.f_36078_ : 0) >= 5)
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).mailvlv == false)) {
			if (entity instanceof Player) {
				// The match compares only m_41720_() against a new EMERDOLLAR stack; the 1 passed
				// next is separate from this template.
				ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				((Player) entity).m_150109_()
						.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1,
								((Player) entity).f_36095_.m_39730_());
			}
			if (entity instanceof Player) {
				((Player) entity).m_6749_(-5);
			}
			// This flag is the gate checked above: while the queued work is pending, further calls
			// skip the charge entirely.
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mailvlv = true;
				capability.syncPlayerVariables(entity);
			});
			// The queued lambda reads the capability again when it runs rather than reusing values
			// from this call.
			CoptechMod.queueServerWork(2000, () -> {
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mailvlv = false;
					capability.syncPlayerVariables(entity);
				});
				// This condition is the same notifier test used for the refusals, evaluated at the
				// time the work runs.
				if (((((entity instanceof Player _plrCldRem13
						? _plrCldRem13.m_150109_()
								.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
						: false)
						|| (entity instanceof Player _plrCldRem16
								? _plrCldRem16.m_150109_()
										.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
								: false))
						&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification == true))
						|| (entity instanceof Player _plrCldRem18
								? _plrCldRem18.m_150109_()
										.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
								: false))) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player
								.m_5661_(
										Component.m_237113_(
												"\u00A7e\u2709\u00A7r mmm.expbottle.craft: The packaging is completed, we have sent your order in 1 lvl of experience to your email. Check your mailbox!"),
										false);
				}
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Written unconditionally, after the optional message, so the order is
					// recorded even for players who see no chat.
					capability.mail = "lvl5";
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Lack of an EMERDOLLAR is reported independently of the f_36078_ check that follows.
		if (!(entity instanceof Player _plrCldRem25 ? _plrCldRem25.m_150109_()
				.m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get())) : false)
				&& ((entity instanceof Player _plrCldRem31
						? _plrCldRem31.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
						: false)
						|| (((entity instanceof Player _plrCldRem34 ? _plrCldRem34.m_150109_()
								.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
								|| (entity instanceof Player _plrCldRem37 ? _plrCldRem37.m_150109_()
										.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
										: false))
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CoptechModVariables.PlayerVariables())).Notification == true))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(
						"\u00A7e\u2709\u00A7r mmm.expbottle.craft: The metallbank website refused to pay you due to the lack of funds in your account"),
						false);
		}
		// A threshold of 5 here mirrors the charge test, so a player at 4 with a notifier sees
		// this message.
		if (((entity instanceof Player _playerHasItem43 ? _playerHasItem43.f_36078_ : 0) < 5)
				&& ((entity instanceof Player _plrCldRem46
						? _plrCldRem46.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
						: false)
						|| (((entity instanceof Player _plrCldRem49 ? _plrCldRem49.m_150109_()
								.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
								|| (entity instanceof Player _plrCldRem52 ? _plrCldRem52.m_150109_()
										.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
										: false))
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CoptechModVariables.PlayerVariables())).Notification == true))) {
			if (entity instanceof Player _player1 && !_player1.f_19853_.m_5776_())
				_player1.m_5661_(Component
						.m_237113_("\u00A7e\u2709\u00A7r mmm.expbottle.craft: You don't have enough experience to perform this operation"),
						false);
		}
	}
}
