/*
 * Trades one EMERDOLLAR for one GREEN_BOOK. If the player has any EMERDOLLAR in the inventory, one
 * is removed and a book is handed over. Otherwise the player may get a "not enough funds" chat
 * line, gated by the phone items and the Notification flag. Entities that are not players get
 * nothing.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ExportProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Having the item anywhere in the inventory is enough here, unlike the bet procedure,
		// which needs three in the main hand.
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.EMERDOLLAR.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.EMERDOLLAR.get());
				// Removes at most one matching item, and the search includes the crafting grid.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.GREEN_BOOK.get());
				_setstack.m_41764_(1);
				// The book is given only after the removal, and giveItemToPlayer drops it at the
				// player if the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// The plain turned-on phone always enables the message, while the custom copper and
			// iron phones also need Notification to be true.
			if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false) || (entity instanceof Player _plr
					? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							&& ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification == true)
					: false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())) ? ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables())).Notification == true) : false : false))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation")), false);
			}
		}
	}
}
