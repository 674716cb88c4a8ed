/*
 * Builds a menu of the type registered as RITUAL_MAG_CAVE, passing the window id, inventory and
 * opening buffer to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RitualMagCaveMenu extends CoptechMenu {
	/**
	 * Static, so every instance of this menu shares the same map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RitualMagCaveMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.RITUAL_MAG_CAVE.get(), id, inv, extraData);
	}
}
