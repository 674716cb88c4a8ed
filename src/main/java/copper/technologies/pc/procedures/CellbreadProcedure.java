/*
 * Sells one Items.f_42406_ item for a single EMERDOLLAR held by a living entity. A successful
 * player purchase removes 1 EMERDOLLAR, gives the item and may add 0.5 to metallbalance. A failed
 * one can send an insufficient-funds chat notice to a player carrying a switched-on ENOHPELET
 * item.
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

public class CellbreadProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With a price of 1, holding any non-empty EMERDOLLAR stack is enough. An empty hand, or
		// one holding another item, goes to the else branch.
		if ((entity instanceof LivingEntity _livEnt111 ? _livEnt111.m_21205_() : ItemStack.f_41583_).m_41613_() >= 1
				&& (entity instanceof LivingEntity _livEnt112 ? _livEnt112.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// Only 1 unit matching EMERDOLLAR is passed to m_36022_. Because the match is by
				// item type, it may come from a slot other than the held one.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42406_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// 25% chance of a 0.5 cashback when the player carries both cards
			if (entity instanceof Player _getcapability
					&& (_getcapability.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_BLUE.get())) && entity instanceof Player _getcapability2
							&& (_getcapability2.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get())) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25))) {
				{
					// _setval is computed before ifPresent runs. The lambda therefore assigns a
					// precomputed value rather than adding to the field, for example 3.0 becomes
					// 3.5.
					double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables())).metallbalance + 0.5;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metallbalance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// The flag checks read Notification through orElse. The copper and iron custom ON
			// items therefore depend on the stored flag, while ENOHPELET_TURNED_ON ignores it.
			if ((entity instanceof Player _getcapability3 && _getcapability3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
					|| (entity instanceof Player _getcapability4
							&& (_getcapability4.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
									&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CoptechModVariables.PlayerVariables())).Notification))
					|| (entity instanceof Player _getcapability5 && (_getcapability5.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
							&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification))) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7e\u2709\u00a7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"),
						false);
		}
	}
}
