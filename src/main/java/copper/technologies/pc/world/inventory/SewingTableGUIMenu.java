/*
 * Builds a container menu with eleven slots of its own followed by the player's slots. Slots 7 to
 * 10 are given a stack test that rejects every stack.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SewingTableGUIMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public SewingTableGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The 11 matches the slot indices 0 to 10 added below.
		super(CoptechModMenus.SEWING_TABLE_GUI.get(), id, inv, extraData, 11);
		addSlot(0, 80, 17);
		addSlot(1, 8, 8);
		addSlot(2, 8, 26);
		addSlot(3, 8, 44);
		addSlot(4, 8, 62);
		addSlot(5, 62, 40);
		addSlot(6, 98, 40);
		// This test returns false for any stack, as do the tests on the next three slots.
		addSlot(7, 152, 8, stack -> false);
		addSlot(8, 152, 26, stack -> false);
		addSlot(9, 152, 44, stack -> false);
		addSlot(10, 152, 62, stack -> false);
		addPlayerSlots(inv, 0, 11);
	}
}
