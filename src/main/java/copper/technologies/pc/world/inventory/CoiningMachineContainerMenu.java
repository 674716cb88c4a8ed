/*
 * Two-slot item menu of type COINING_MACHINE_CONTAINER: its own slots sit at (43, 40) and (115,
 * 40), and the player's inventory and hotbar are drawn 7 pixels lower than the default.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CoiningMachineContainerMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public CoiningMachineContainerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.COINING_MACHINE_CONTAINER.get(), id, inv, extraData, 2);
		addSlots(new int[][]{{43, 40}, {115, 40}});
		addPlayerSlots(inv, 0, 7);
	}
}
