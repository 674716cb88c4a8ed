/*
 * Sells one CHECKER_CASE_OFF block for 24 EMERDOLLAR items held in the main hand. When the player
 * cannot pay, it instead posts an insufficient-funds chat line to players carrying one of the
 * ENOHPELET items. The purchase removes the currency and then hands over the block. The notice is
 * sent only on the server side.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class CopTechBuyMStationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the main-hand stack counts. Holding 30 passes, but 24 split across two slots fails
		// even though the inventory holds enough.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 24)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == CoptechModItems.EMERDOLLAR.get())) {
			// Removal scans the whole inventory for up to 24 matching items. Because the held
			// stack alone has at least 24, all 24 are found.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(CoptechModItems.EMERDOLLAR.get()).m_41720_() == p.m_41720_(), 24, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player) {
				// Only the purchase path reaches here. Otherwise the notice fires if the player
				// carries ENOHPELET_TURNED_ON, regardless of the flag, or one of the copper or
				// iron custom variants with the Notification flag set.
				ItemStack _setstack = new ItemStack(CoptechModBlocks.CHECKER_CASE_OFF.get());
				_setstack.m_41764_(1);
				// If the inventory is full, the Forge helper drops the block at the player rather
				// than discarding it.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false)
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)
				|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false)
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).Notification))
				&& (entity instanceof Player _player && !_player.f_19853_.m_5776_()))
			_player.m_5661_(Component.m_237113_("§e✉§r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), (false));
	}
}
