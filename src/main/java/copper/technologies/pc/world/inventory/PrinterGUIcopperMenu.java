/*
 * Five-slot item menu of type PRINTER_GU_ICOPPER: four slots side by side at y 20 from x 35 to 89,
 * a fifth apart at (134, 20), then the player's inventory.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class PrinterGUIcopperMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public PrinterGUIcopperMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.PRINTER_GU_ICOPPER.get(), id, inv, extraData, 5);
		addSlots(new int[][]{{35, 20}, {53, 20}, {71, 20}, {89, 20}, {134, 20}});
		addPlayerSlots(inv, 0, 0);
	}
}
