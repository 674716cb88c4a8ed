/*
 * Exchanges one Items.f_42686_ for 5 EMERDOLLAR when the m_36063_ check finds it in the player's
 * m_150109_. If that check fails, players who meet the ENOHPELET conditions get a chat notice
 * instead.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class CellStarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player playerHasItem
				&& playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42686_))) {
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack(Items.f_42686_);
				// At most 1 item is taken, and the predicate compares only m_41720_, so any stack
				// of that item can supply it.
				int _amount = 1;
				((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, ((Player) entity).f_36095_.m_39730_());
			}
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				_setstack.m_41764_(5);
				// ItemHandlerHelper.giveItemToPlayer inserts the 5 EMERDOLLAR and drops whatever
				// does not fit, so the payout is never lost.
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
		} else if (!(entity instanceof Player playerHasItem1
				&& playerHasItem1.m_150109_().m_36063_(new ItemStack(Items.f_42686_)))) {
			// A notice needs ENOHPELET_TURNED_ON, or a copper or iron custom ENOHPELET together
			// with the Notification flag; a missing capability reads that flag from a fresh
			// PlayerVariables.
			if ((entity instanceof Player playerHasItem2
					&& playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())))
					|| (entity instanceof Player playerHasItem3
							&& playerHasItem3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification)
					|| (entity instanceof Player playerHasItem4
							&& playerHasItem4.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
							&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification)) {
				if (entity instanceof Player player) {
					// The message goes out only when m_5776_ on the player's f_19853_ returns
					// false.
					if (!player.f_19853_.m_5776_())
						player.m_5661_(Component.m_237113_(
								"\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"),
								false);
				}
			}
		}
	}
}
