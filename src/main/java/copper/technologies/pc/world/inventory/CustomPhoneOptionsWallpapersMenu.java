/*
 * Builds the menu registered as CoptechModMenus.CUSTOM_PHONE_OPTIONS_WALLPAPERS, handing id,
 * player inventory and extra data unchanged to CoptechMenu; guistate is a single static map shared
 * by every instance.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CustomPhoneOptionsWallpapersMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CustomPhoneOptionsWallpapersMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.CUSTOM_PHONE_OPTIONS_WALLPAPERS.get(), id, inv, extraData);
	}
}
