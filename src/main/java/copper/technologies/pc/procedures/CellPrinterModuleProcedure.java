/*
 * Charges six EMERDOLLAR for a random chip item and may add a 0.5 metallbalance bonus. The
 * main-hand stack must be EMERDOLLAR and hold at least six, and six are then removed from the
 * inventory. A number from 1 to 7 then selects which of the seven chip items is given. A player
 * holding both CARD_BLUE and CARD_RED gets a separate, roughly one-in-four draw for the bonus. If
 * the hand check fails, carrying an active ENOHPELET item leads to an insufficient-funds chat
 * message.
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

public class CellPrinterModuleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Count and item are both read from the main hand, falling back to ItemStack.f_41583_ for
		// non-living entities. A living non-player passes the test but pays and gets nothing,
		// since every later step requires a Player.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 6)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(CoptechModItems.EMERDOLLAR.get()).m_41720_() == p.m_41720_(), 6, _player.f_36095_.m_39730_());
			// one roll picks one of the seven chips
			int _chipRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			// The chain tests the values 1 through 6 in order, and each gives one chip. For
			// example, a roll of 4 fails three tests and gives CHIPCHURCH.
			if (_chipRoll == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIP_ISLANDS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (_chipRoll == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIP_CITY.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (_chipRoll == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIP_LIGHTHOUSE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (_chipRoll == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIPCHURCH.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (_chipRoll == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIP_FOREST.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (_chipRoll == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIP_HILLS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				// The else takes whatever the chain did not match, which within the 1 to 7 range
				// is a roll of 7.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CoptechModItems.CHIP_SWAMP.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The bonus runs after the chip is given and needs both CARD_BLUE and CARD_RED to be
			// carried. Without either card, no random draw happens.
			if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_BLUE.get())) : false)) {
				if ((entity instanceof Player _playerHasItem2 ? _playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get())) : false)) {
					if ((Mth.m_216263_(RandomSource.m_216327_(), 1, 100)) <= 25) {
						// The fallback PlayerVariables only supplies the value that is read. The
						// write happens only when the capability is present, for example 2.5
						// becoming 3.0, followed by syncPlayerVariables.
						double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).metallbalance + 0.5);
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.metallbalance = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				|| (entity instanceof Player _playerHasItem2 && (_playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).Notification == true)))
				|| (entity instanceof Player _playerHasItem5 && (_playerHasItem5.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).Notification == true)))) {
			// ENOHPELET_TURNED_ON needs nothing more, while the copper and iron custom variants
			// also need Notification to be true. The line goes to chat because the second argument
			// is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), false);
		}
	}
}
