/*
 * Pays out 16 gunpollar items when a green card is anywhere in the inventory and the Shellbank
 * balance is at least 16, then lowers the stored balance by 16 and syncs it. Otherwise a shortage
 * message is sent, on the server side only, if the player carries a phone item that qualifies.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BankomatGPDBalanceDown16Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The >= 16 guard keeps this path from taking the balance below zero: 20 becomes 4, while
		// 15 falls through to the message branch.
		if ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_GREEN.get())) : false) && ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).ShellbankBalance >= 16)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.GUNPOLLAR.get());
				_setstack.m_41764_(16);
				// Forge's helper inserts the stack and drops whatever does not fit near the
				// player, so a full inventory does not lose the payout.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The balance is read again here rather than reusing the guard's value, with a
				// default object as fallback when the capability is absent.
				double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).ShellbankBalance - 16;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShellbankBalance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}else if((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false) || ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))	: false)
					&&
					(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)
					|| 
					((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())): false)
					&&
					(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)
					) {
			// Because && binds tighter than ||, the plain turned-on phone always gets this
			// message, while the copper and iron custom phones get it only when Notification is
			// true.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§e✉§r mmm.metallbank.craft: Использование Банкомата. На вашем счете недостаточно средств для списания"), false);
		}
	}
}
