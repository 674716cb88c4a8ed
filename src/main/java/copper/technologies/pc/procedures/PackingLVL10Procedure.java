/*
 * Charges a player one EMERDOLLAR and 10 through m_6749_(-10) when the inventory holds an
 * EMERDOLLAR, f_36078_ is at least 10 and the mailvlv flag is clear. After a 2000 delay in
 * CoptechMod.queueServerWork, it clears the flag, may send a chat notice and stores "lvl10" in the
 * synced mail field. Two later checks send failure notices for a missing EMERDOLLAR or for
 * f_36078_ below 10. Notices reach only players holding a turned-on ENOHPELET item, and the custom
 * variants also need the Notification flag.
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

public class PackingLVL10Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get())) : false) {
			if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 10) {
				// mailvlv acts as a pending flag: it is set just below and cleared only in the
				// queued task, so a repeat call before that task runs charges nothing. Without the
				// capability, a fresh PlayerVariables is used, so its initial field value decides.
				if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).mailvlv) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
						// Unlike the tool procedures, any EMERDOLLAR stack matches here, and the
						// count 1 takes a single item.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// The amount equals the threshold checked above; for example, f_36078_ at
						// 12 passes and m_6749_ receives -10.
						_player.m_6749_(-10);
					}
					{
						boolean _setval = true;
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mailvlv = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The body runs later, so its inventory and Notification checks see the state
					// at that time, not at payment.
					CoptechMod.queueServerWork(2000, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mailvlv = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// && binds tighter than ||, so this reads (IRON_CUSTOM_ON or
						// COPPER_CUSTOM_ON) and Notification, or TURNED_ON. With Notification
						// false, a TURNED_ON holder still gets the notice and a custom-only holder
						// does not.
						if (((entity instanceof Player _playerHasItem8 ? _playerHasItem8.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
								|| (entity instanceof Player _playerHasItem9 ? _playerHasItem9.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false))
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification
								|| (entity instanceof Player _playerHasItem10 ? _playerHasItem10.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.expbottle.craft: The packaging is completed, we have sent your order in 1 lvl of experience to your email. Check your mailbox!")), false);
						}
						{
							// mail is written whether or not a notice was sent.
							String _setval = "lvl10";
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mail = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				}
			}
		}
		// These checks are separate ifs, not else branches, and read the inventory and capability
		// again after the payment block may have changed them.
		if (!(entity instanceof Player _playerHasItem1 ? _playerHasItem1.m_150109_().m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get())) : false)) {
			if (((entity instanceof Player _playerHasItem2 ? _playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
					|| (((entity instanceof Player _playerHasItem3 ? _playerHasItem3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
							|| (entity instanceof Player _playerHasItem4 ? _playerHasItem4.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false))
							&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.expbottle.craft: The metallbank website refused to pay you due to the lack of funds in your account")), false);
			}
		}
		// For example, f_36078_ at 9 skips payment and, with a TURNED_ON item present, reaches
		// this notice. A non-player counts as 0 here but fails every item test, so it gets no
		// message.
		if (((entity instanceof Player _plr ? _plr.f_36078_ : 0) < 10)
				&& ((entity instanceof Player _playerHasItem5 ? _playerHasItem5.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
						|| (((entity instanceof Player _playerHasItem6 ? _playerHasItem6.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
								|| (entity instanceof Player _playerHasItem7 ? _playerHasItem7.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false))
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.expbottle.craft: You don't have enough experience to perform this operation")), false);
		}
	}
}
