/*
 * Builds a container menu sized 9 that adds its chest slots and then the player's slots.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TrashMenu extends CoptechContainerMenu {
	/**
	 * Static, so every instance of this menu shares one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TrashMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The size 9 is passed before any slot is added.
		super(CoptechModMenus.TRASH.get(), id, inv, extraData, 9);
		addChestSlots();
		addPlayerSlots(inv, 0, 0);
	}
}
