/*
 * Credits 32 to the player's ShellbankBalance in exchange for 32 GUNPOLLAR. This happens only when
 * the m_36063_ check finds CARD_GREEN and the stack from m_21205_ is GUNPOLLAR with m_41613_ of at
 * least 32. The items are removed first, then the new balance is written and synced. Otherwise, a
 * fixed chat message goes to players whom m_36063_ finds holding ENOHPELET_TURNED_ON, or holding
 * either custom ENOHPELET variant with Notification set.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BankomatGPDBalanceUp32Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The first test needs a Player, so the ItemStack.f_41583_ fallback never decides this
		// branch. Any failed part, such as only 31 items or another item, falls to the else
		// branch.
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.CARD_GREEN.get())) : false)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 32
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.GUNPOLLAR.get())) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(CoptechModItems.GUNPOLLAR.get()).m_41720_() == p.m_41720_(), (int) 32, _player.f_36095_.m_39730_());
			// Example: a balance of 40 becomes 72. Without the capability, the default from new
			// PlayerVariables is read, but ifPresent below skips the write.
			double _setval = entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).ShellbankBalance + 32;
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CoptechModVariables.PlayerVariables) capability).ShellbankBalance = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification
						: false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification
						: false))
				&& entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			// The message is sent only when f_19853_.m_5776_() is false, and it is the same for
			// every failed condition.
			_player.m_5661_(Component.m_237113_(
					"\u00A7e\u2709\u00A7r mmm.shellbank.gold: \u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u043D\u0438\u0435 \u0411\u0430\u043D\u043A\u043E\u043C\u0430\u0442\u0430, \u043D\u0435\u0434\u043E\u0441\u0442\u0430\u0442\u043E\u0447\u043D\u043E \u0441\u0440\u0435\u0434\u0441\u0442\u0432 \u0434\u043B\u044F \u0437\u0430\u0447\u0438\u0441\u043B\u0435\u043D\u0438\u044F \u043D\u0430 \u0441\u0447\u0435\u0442"),
					false);
		}
	}
}
