/*
 * Reactor container menu with seven slots of its own plus the player's slots. Each slot's
 * predicate limits what may be placed there. guistate is static and shared by all instances.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AtomReactorGUIMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public AtomReactorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.ATOM_REACTOR_GUI.get(), id, inv, extraData, 7);
		// Slot 0's predicate rejects every stack.
		addSlot(0, 134, 40, stack -> false);
		// Slot 1 takes only URAN_BOX items, and slot 2 only ROD_ENERGY_EMPTY.
		addSlot(1, 20, 30, stack -> CoptechModItems.URAN_BOX.get() == stack.m_41720_());
		addSlot(2, 20, 48, stack -> CoptechModItems.ROD_ENERGY_EMPTY.get() == stack.m_41720_());
		// Slots 3 to 6 form a 2x2 grid at 62/80 by 30/48, and each accepts only DATA_CORE items.
		addSlot(3, 62, 30, stack -> CoptechModItems.DATA_CORE.get() == stack.m_41720_());
		addSlot(4, 80, 30, stack -> CoptechModItems.DATA_CORE.get() == stack.m_41720_());
		addSlot(5, 62, 48, stack -> CoptechModItems.DATA_CORE.get() == stack.m_41720_());
		addSlot(6, 80, 48, stack -> CoptechModItems.DATA_CORE.get() == stack.m_41720_());
		addPlayerSlots(inv, 0, 10);
	}
}
