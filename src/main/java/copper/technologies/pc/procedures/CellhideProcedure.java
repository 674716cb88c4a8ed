/*
 * Trades the held EMERDOLLAR stack for one vanilla item. When at least 5 are held, 5 are taken
 * from the player's inventory and one reward item is given, with a chance of raising the stored
 * metallbalance. Otherwise a chat warning may go to the player, based on items carried. All state
 * read or written lives in the player's inventory and the player-variables capability.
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

public class CellhideProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the held stack is tested for count and item. A non-living entity gets the empty
		// stack, which fails both tests and falls to the else branch.
		if (((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41613_() >= 5) && ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			if (entity instanceof Player player) {
				ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// Removes up to 5 matching items from the whole inventory and the crafting slots
				// passed in, not only from the hand. Doing this before the give can free a slot
				// for the reward.
				player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 5, player.f_36095_.m_39730_());
			}
			if (entity instanceof Player player) {
				ItemStack _setstack = new ItemStack(Items.f_42454_);
				_setstack.m_41764_(1);
				// Forge inserts the stack into the inventory and drops any part that does not fit
				// at the player.
				ItemHandlerHelper.giveItemToPlayer(player, _setstack);
			}
			{
				// With both cards held, a 25% chance to add to the metall balance
				boolean _hasitem = false;
				if (entity instanceof Player _player)
					_hasitem = _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_BLUE.get()));
				if (_hasitem == true && entity instanceof Player _hasPlayer) {
					boolean _hasitem1 = _hasPlayer.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get()));
					// The draw is an int from 1 to 100 inclusive, so 25 of the 100 values pass.
					if (_hasitem1 == true && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
						{
							// With no capability, a fresh default is read here but ifPresent below
							// skips the write, so nothing changes. Otherwise, for example, 3.0
							// becomes 3.5.
							double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).metallbalance) + 0.5;
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.metallbalance = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		} else if (((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables()).Notification)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables()).Notification))
				&& entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			// Reached only when the hand check fails. Because && binds tighter than ||,
			// ENOHPELET_TURNED_ON alone is enough, while the two custom items also need
			// Notification. The message is sent only on the server side, to chat rather than the
			// action bar.
			_player.m_5661_(Component.m_237113_("\u00a7e\u2709\u00a7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), false);
		}
	}
}
