/*
 * Builds the menu registered as CoptechModMenus.HISTORY_LORE_4, passing id, player inventory and
 * extra data straight to CoptechMenu; guistate is one static map shared by all instances.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class HistoryLore4Menu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public HistoryLore4Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.HISTORY_LORE_4.get(), id, inv, extraData);
	}
}
