/*
 * Builds a menu of the type registered as RADIO_CONTROL_PANEL_INTERFACE, passing the window id,
 * inventory and buffer straight to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RadioControlPanelInterfaceMenu extends CoptechMenu {
	/**
	 * Static, so every instance of this menu reads and writes the same map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RadioControlPanelInterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.RADIO_CONTROL_PANEL_INTERFACE.get(), id, inv, extraData);
	}
}
