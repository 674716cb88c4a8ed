/*
 * Four-slot item menu of type COPPER_FURNACE_CONTAINER: slots 0 to 2 take any stack, slot 3 at
 * (116, 35) rejects every placement by its predicate, and the player's inventory follows at
 * default positions.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CopperFurnaceContainerMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CopperFurnaceContainerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.COPPER_FURNACE_CONTAINER.get(), id, inv, extraData, 4);
		addSlot(0, 38, 17);
		addSlot(1, 74, 17);
		addSlot(2, 56, 53);
		addSlot(3, 116, 35, stack -> false);
		addPlayerSlots(inv, 0, 0);
	}
}
