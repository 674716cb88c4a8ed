/*
 * Builds the menu registered as CoptechModMenus.BIRD_BOX_MENU, passing id, player inventory and
 * extra data straight to CoptechMenu; guistate is one static map shared by all instances.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BirdBoxMenuMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public BirdBoxMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.BIRD_BOX_MENU.get(), id, inv, extraData);
	}
}
