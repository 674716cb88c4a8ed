/*
 * Ten-slot item menu of type COPPER_GUI: a 3 by 3 grid at x 30, 48, 66 and y 17, 35, 53, one more
 * slot at (124, 35), then the player's inventory.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CopperGUIMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CopperGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.COPPER_GUI.get(), id, inv, extraData, 10);
		addSlots(new int[][]{{30, 17}, {48, 17}, {66, 17}, {30, 35}, {48, 35}, {66, 35}, {30, 53}, {48, 53}, {66, 53}, {124, 35}});
		addPlayerSlots(inv, 0, 0);
	}
}
