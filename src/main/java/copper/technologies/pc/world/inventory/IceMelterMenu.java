/*
 * Two-slot item menu of type ICE_MELTER with its own slots at (78, 22) and (116, 43), followed by
 * the player's inventory and hotbar at default positions.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class IceMelterMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public IceMelterMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.ICE_MELTER.get(), id, inv, extraData, 2);
		addSlots(new int[][]{{78, 22}, {116, 43}});
		addPlayerSlots(inv, 0, 0);
	}
}
