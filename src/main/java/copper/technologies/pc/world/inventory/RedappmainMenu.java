/*
 * Builds a menu of the type registered as REDAPPMAIN, passing the window id, inventory and opening
 * buffer to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RedappmainMenu extends CoptechMenu {
	/**
	 * Static, so one map serves every instance of this menu.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RedappmainMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.REDAPPMAIN.get(), id, inv, extraData);
	}
}
