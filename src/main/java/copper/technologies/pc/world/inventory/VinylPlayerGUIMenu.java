/*
 * Builds a container menu with one slot of its own, index 0, followed by the player's slots. The 1
 * passed to the superclass matches that slot.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class VinylPlayerGUIMenu extends CoptechContainerMenu {
	/**
	 * Static, so every instance of this menu shares the same map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public VinylPlayerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.VINYL_PLAYER_GUI.get(), id, inv, extraData, 1);
		addSlot(0, 82, 27);
		addPlayerSlots(inv, 2, 0);
	}
}
