/*
 * Builds the menu registered as CoptechModMenus.CUSTOM_PHONE_DESKTOP, passing id, player inventory
 * and extra data straight to CoptechMenu; guistate is one static map shared by all instances.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CustomPhoneDesktopMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CustomPhoneDesktopMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.CUSTOM_PHONE_DESKTOP.get(), id, inv, extraData);
	}
}
