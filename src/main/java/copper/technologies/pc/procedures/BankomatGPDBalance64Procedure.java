/*
 * Moves 64 gunpollar items from the player into the Shellbank balance. The deposit needs a green
 * card somewhere in the inventory and a main-hand stack of at least 64 gunpollars. The balance
 * lives in the player-variables capability and is synced right after it is written. When the
 * deposit test fails, a refusal message goes to the player's chat, but only if a qualifying phone
 * item is carried, and only on the server side.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BankomatGPDBalance64Procedure {
	/**
	 * A non-player entity fails both the deposit test and the phone test, since each check yields
	 * false for it, so it passes through with no effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// deposit 64 gunpollars held in the main hand onto the card's account
		if ((entity instanceof Player _plrHasItem ? _plrHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_GREEN.get())) : false) && (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41613_()) >= 64
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.GUNPOLLAR.get())) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.GUNPOLLAR.get());
				// The removal matches by item alone and counts across the inventory, so up to 64
				// gunpollars may be taken from slots other than the hand stack that passed the
				// check.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
			{
				// The new total is read from the current value, with a fresh default object as
				// fallback when the capability is absent; for example, a balance of 10 becomes 74.
				double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).ShellbankBalance + 64;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShellbankBalance = _setval;
					// Called after the write so the synced state carries the new balance.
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
			// refusal notice goes to the player's phone
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§e✉§r mmm.shellbank.gold: Использование Банкомата, недостаточно средств для зачисления на счет"), false);
		}
	}
}
