/*
 * Builds a menu of the type registered as QUARK_INSTALLER_MAIN, passing the window id, player
 * inventory and opening buffer unchanged to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class QuarkInstallerMainMenu extends CoptechMenu {
	/**
	 * Static, so every open instance of this menu shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public QuarkInstallerMainMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.QUARK_INSTALLER_MAIN.get(), id, inv, extraData);
	}
}
