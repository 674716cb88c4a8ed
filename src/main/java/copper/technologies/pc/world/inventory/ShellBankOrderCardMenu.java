/*
 * Builds a menu of the type registered as SHELL_BANK_ORDER_CARD, passing the window id, inventory
 * and opening buffer to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ShellBankOrderCardMenu extends CoptechMenu {
	/**
	 * Static, so every instance of this menu shares one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public ShellBankOrderCardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.SHELL_BANK_ORDER_CARD.get(), id, inv, extraData);
	}
}
