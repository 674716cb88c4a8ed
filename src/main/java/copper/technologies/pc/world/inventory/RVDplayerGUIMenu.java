/*
 * Builds a container menu with a single slot of its own, index 0, followed by the player's slots.
 * The 1 passed to the superclass matches that single slot.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RVDplayerGUIMenu extends CoptechContainerMenu {
	/**
	 * Static, so all instances of this menu share one map rather than each getting its own.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RVDplayerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.RV_DPLAYER_GUI.get(), id, inv, extraData, 1);
		addSlot(0, 82, 27);
		addPlayerSlots(inv, 2, 0);
	}
}
