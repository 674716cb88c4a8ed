/*
 * Builds a menu of the type registered as TRMUS_BCONTROLLER_SUCCES, passing the window id,
 * inventory and opening buffer to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TRMUSBcontrollerSuccesMenu extends CoptechMenu {
	/**
	 * Static, so all instances of this menu share one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TRMUSBcontrollerSuccesMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.TRMUS_BCONTROLLER_SUCCES.get(), id, inv, extraData);
	}
}
