/*
 * Same flow as the other EMERDOLLAR deposits, with the amount set to 48. CARD_RED and a stack of
 * at least 48 EMERDOLLAR are required. The count 48 is passed to m_36022_ with an item predicate.
 * metallbalance then goes up by 48 and is synced, and a failed test may send a chat notice.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BalanceUP48Procedure {

	/**
	 * A non-Player entity does nothing. The notice needs ENOHPELET_TURNED_ON, or a custom phone
	 * together with Notification, and is sent only while m_5776_ on f_19853_ is false.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are checked against ItemStack.f_41583_. Example: exactly 48
		// EMERDOLLAR passes because the test is >=, and 47 fails.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_RED.get())))
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41613_() >= 48
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// The predicate matches by item type alone, so EMERDOLLAR anywhere in the
				// inventory can count toward the 48.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 48, _player.f_36095_.m_39730_());
			}
			// Example: a balance of 0 becomes 48. Kept outside the lambda as an effectively final
			// capture, and nothing is written without the capability.
			double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).metallbalance + 48;
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metallbalance = _setval;
				capability.syncPlayerVariables(entity);
			});
		// failure notice only reaches players carrying a phone that shows notifications
		} else if ((((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))) || ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)) || ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification))
				&& entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: " + ("Using ATM. The operation failed, Card reading error or insufficient funds to replenish the balance"))), false);
	}
}
