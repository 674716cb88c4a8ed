/*
 * Trades 5 EMERDOLLAR for one Items.f_42386_, gated on the stack returned by m_21205_. After the
 * trade, a player holding both CARD_BLUE and CARD_RED may get 0.5 more metallbalance, followed by
 * a sync. If the gate fails, only the ENOHPELET chat notice can follow.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class CellaxeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The m_21205_ stack must be EMERDOLLAR with a count of at least 5: a count of 5 passes, 4
		// goes to the notice branch. Non-living entities get ItemStack.f_41583_, and a non-Player
		// LivingEntity passes with no effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 5
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR
						.get()) {
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// m_36022_ takes up to 5 items matched only by m_41720_, from any stack; change
				// this together with the gate's 5.
				int _amount = 5;
				((Player) entity).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _amount, ((Player) entity).f_36095_.m_39730_());
			}
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack(Items.f_42386_);
				_setstack.m_41764_(1);
				// giveItemToPlayer drops the item if it cannot be inserted.
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			// holders of both cards get a 25% chance of 0.5 back on their balance
			if (entity instanceof Player playerHasItem
					&& ((Player) entity).m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_BLUE.get()))) {
				if (entity instanceof Player && ((Player) entity).m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get()))) {
					// Mth.m_216263_ is called with bounds 1 and 100, and only results of 25 or
					// below grant the bonus.
					if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
						{
							// The orElse fallback supplies a default balance for the read, but
							// ifPresent then writes nothing; with the capability, 1.5 becomes 2.0.
							final double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables()).metallbalance) + 0.5;
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).ifPresent(capability -> {
										capability.metallbalance = _setval;
										// Syncing inside the lambda, after the assignment, sends
										// the new balance.
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
		} else if ((entity instanceof Player playerHasItem2
				&& playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())))
				|| (entity instanceof Player playerHasItem3
						&& playerHasItem3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification)
				|| (entity instanceof Player playerHasItem4
						&& playerHasItem4.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification)) {
			// Runs on a failed gate when ENOHPELET_TURNED_ON is found, or a copper or iron custom
			// ENOHPELET with the Notification flag set.
			if (entity instanceof Player player) {
				// Sent only when m_5776_ on f_19853_ returns false.
				if (!player.f_19853_.m_5776_())
					player.m_5661_(Component.m_237113_(
							"\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), false);
			}
		}
	}
}
