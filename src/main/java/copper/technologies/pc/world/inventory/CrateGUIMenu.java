/*
 * Twenty-seven-slot item menu of type CRATE_GUI, laid out as three chest rows of nine, with the
 * player's inventory beneath at default positions.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CrateGUIMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CrateGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.CRATE_GUI.get(), id, inv, extraData, 27);
		addChestSlots();
		addPlayerSlots(inv, 0, 0);
	}
}
