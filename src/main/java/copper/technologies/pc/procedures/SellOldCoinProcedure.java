/*
 * Trades one emerdollar for one old coin. Any emerdollar anywhere in the player's inventory is
 * enough, and no cashback roll follows. When the player has none, a funds message is shown only if
 * the player carries the ENOHPELET_TURNED_ON item, or the iron or copper custom item with the
 * Notification flag set.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class SellOldCoinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Unlike the other sales, which check the held stack, this check only asks whether the
		// inventory holds at least one emerdollar in any slot. That is enough for the one-unit
		// price.
		if ((entity instanceof Player _plr1
				&& _plr1.m_150109_().m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// Removes exactly one emerdollar matched by item; the check above guarantees that
				// one exists.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 1,
						_player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.OLD_COIN.get());
				_setstack.m_41764_((int) 1);
				// The coin is inserted into the inventory, and it is dropped near the player if
				// there is no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((!(entity instanceof Player _plr3 && _plr3
				.m_150109_().m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get()))))
				&& (((entity instanceof Player _plr6
						&& _plr6
								.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())))
						|| (entity instanceof Player _plr9
								&& _plr9
										.m_150109_()
										.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))))
						&& (entity
								.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification
						|| (entity instanceof Player _plr13
								&& _plr13
										.m_150109_()
										.m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))))) {
			// This branch needs the player to hold no emerdollar. Because && binds tighter than
			// ||, it also needs either the iron or copper custom item together with Notification,
			// or the ENOHPELET_TURNED_ON item alone. The message is sent only on the server side.
			if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
				_player.m_5661_(
						Component.m_237113_(
								"§e✉§r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"),
						false);
		}
	}
}
