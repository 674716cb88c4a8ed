/*
 * Builds a menu of the type registered as TRM_US_BCONTROLLER_FORMATTING, passing the window id,
 * inventory and opening buffer unchanged to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TrmUSBcontrollerFormattingMenu extends CoptechMenu {
	/**
	 * Static, so every instance of this menu shares one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TrmUSBcontrollerFormattingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.TRM_US_BCONTROLLER_FORMATTING.get(), id, inv, extraData);
	}
}
