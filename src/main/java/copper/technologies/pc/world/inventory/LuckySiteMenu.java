/*
 * Builds the menu registered as CoptechModMenus.LUCKY_SITE, passing id, player inventory and extra
 * data straight to CoptechMenu; guistate is one static map shared by all instances.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class LuckySiteMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public LuckySiteMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.LUCKY_SITE.get(), id, inv, extraData);
	}
}
