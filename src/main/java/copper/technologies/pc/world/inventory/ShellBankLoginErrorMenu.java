/*
 * Builds a menu of the type registered as SHELL_BANK_LOGIN_ERROR, passing the window id, inventory
 * and opening buffer to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ShellBankLoginErrorMenu extends CoptechMenu {
	/**
	 * Static, so every instance of this menu shares one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public ShellBankLoginErrorMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.SHELL_BANK_LOGIN_ERROR.get(), id, inv, extraData);
	}
}
