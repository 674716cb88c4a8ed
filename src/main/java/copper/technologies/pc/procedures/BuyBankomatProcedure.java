/*
 * Takes 25 EMERDOLLAR and then sets the player's mail variable to "bankomat" and syncs it. The
 * test looks at the stack from m_21205_, which must be EMERDOLLAR with m_41613_ of at least 25. On
 * failure, only players whom m_36063_ finds holding ENOHPELET_TURNED_ON get the not-enough-funds
 * message. The custom ENOHPELET variants and Notification are not checked here.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BuyBankomatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 25) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(CoptechModItems.EMERDOLLAR.get()).m_41720_() == p.m_41720_(), (int) 25, _player.f_36095_.m_39730_());
			String _setval = ("bankomat");
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CoptechModVariables.PlayerVariables) capability).mail = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				&& entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			// The message is sent only when f_19853_.m_5776_() is false.
			_player.m_5661_(Component.m_237113_(
					"\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"),
					false);
		}
	}
}
