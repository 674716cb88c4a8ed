/*
 * Withdraws 16 EMERDOLLAR from a player's stored metallbalance. A player carrying CARD_RED with a
 * metallbalance of at least 16 gets 16 EMERDOLLAR, then has 16 subtracted and the new value
 * synced. Otherwise, a player carrying ENOHPELET_TURNED_ON, or the custom copper or iron one while
 * Notification is set, gets an insufficient-funds chat message.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BalanceDOWN16Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The bound counts, so a balance of 16 pays out and leaves 0, while 15 falls to the else
		// branch. Without CARD_RED, the else branch is taken whatever the balance is.
		if ((entity instanceof Player _plrCldRem0 ? _plrCldRem0.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get())) : false)
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).metallbalance >= 16) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				_setstack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The balance is read again after the items are given. Without the capability, a
				// fresh PlayerVariables is read and ifPresent writes nothing.
				final double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).metallbalance - 16;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.metallbalance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldRem1 ? _plrCldRem1.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				|| (((entity instanceof Player _plrCldRem0 ? _plrCldRem0.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false)
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)
						|| ((entity instanceof Player _plrCldRem2 ? _plrCldRem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
								&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A7e\u2709\u00A7r mmm.metallbank.craft: Using ATM. Funds could not be debited. Insufficient funds for the operation"), false);
		}
	}
}
