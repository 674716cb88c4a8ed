/*
 * Three-slot item menu of type KEY_DUPLICATOR_INTERFACE along y 45: slot 0 accepts only the KEY
 * item, slot 1 only KEY_BLANK, and slot 2 at x 134 rejects every placement by its predicate, so
 * stacks reach it only through the handler; the player's inventory follows.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class KeyDuplicatorInterfaceMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public KeyDuplicatorInterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.KEY_DUPLICATOR_INTERFACE.get(), id, inv, extraData, 3);
		addSlot(0, 26, 45, stack -> CoptechModItems.KEY.get() == stack.m_41720_());
		addSlot(1, 62, 45, stack -> CoptechModItems.KEY_BLANK.get() == stack.m_41720_());
		addSlot(2, 134, 45, stack -> false);
		addPlayerSlots(inv, 0, 0);
	}
}
