/*
 * Builds the menu registered as CoptechModMenus.ENOHPELET_CUSTOM_INTERFACE_IRON, handing id,
 * player inventory and extra data unchanged to CoptechMenu; guistate is a single static map shared
 * by every instance.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class EnohpeletCustomInterfaceIronMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public EnohpeletCustomInterfaceIronMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.ENOHPELET_CUSTOM_INTERFACE_IRON.get(), id, inv, extraData);
	}
}
