/*
 * Trades 16 EMERDOLLAR for one UPGRADE_CROSSBOWSYRINGE when the held stack covers the whole price,
 * then may grant a cashback. A player holding both coloured cards gets 0.7 added to the synced
 * metallbalance with a 25 in 100 chance. If the held stack is short or holds another item, nothing
 * is taken or given. A player carrying an active ENOHPELET is then told in chat that the account
 * lacks funds.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyMasterCrossbowUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The price is 16. A held stack of exactly 16 EMERDOLLAR passes, while 15 falls through to
		// the notice branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 16
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// Payment is taken before the reward is handed out, matching on item type alone.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 16, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.UPGRADE_CROSSBOWSYRINGE.get());
				_setstack.m_41764_(1);
				// Forge's giveItemToPlayer inserts the stack into the inventory and drops whatever
				// does not fit near the player, so a full inventory still gets the item.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The card checks are nested, so both CARD_BLUE and CARD_RED must be present. With
			// only one card, no roll happens.
			if (entity instanceof Player _plrCldCheck20 && _plrCldCheck20.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_BLUE.get()))) {
				if (entity instanceof Player _plrCldCheck42 && _plrCldCheck42.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get()))) {
					if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
						double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).metallbalance + 0.7;
						// syncPlayerVariables is called right after the write, so it sees the new
						// balance, for example 5.7 from 5.0.
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.metallbalance = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity instanceof Player _plrCldCheck && _plrCldCheck.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())))
				|| (entity instanceof Player _plrCldCheck32 && _plrCldCheck32.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)
				|| (entity instanceof Player _plrCldCheck66 && _plrCldCheck66.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are " + "not enough funds in your account to confirm the operation")), false);
		}
	}
}
