package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Exchanges one Blocks.f_50075_ for one EMERDOLLAR, with no card bonus.
 */
public class CellironProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Unlike the other trades, the block may be anywhere in the inventory rather than in the
		// checked hand stack. Non-players never pass.
		if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Blocks.f_50075_)) : false)) {
			if (entity instanceof Player player) {
				ItemStack _stktoremove = new ItemStack(Blocks.f_50075_);
				// Exactly one block is removed, matched by item alone.
				player.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, player.f_36095_.m_39730_());
			}
			if (entity instanceof Player player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				_setstack.m_41764_(1);
				// Forge drops the EMERDOLLAR if the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(player, _setstack);
			}
		} else if (!(entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(Blocks.f_50075_)) : false)
				&& ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get())) : false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables()).Notification)
				|| (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) : false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables()).Notification))
				&& entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			// The notice needs a turned-on ENOHPELET, or a custom one with Notification set. It is
			// sent only when m_5776_() is false.
			_player.m_5661_(Component.m_237113_("\u00a7e\u2709\u00a7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), false);
		}
	}
}
