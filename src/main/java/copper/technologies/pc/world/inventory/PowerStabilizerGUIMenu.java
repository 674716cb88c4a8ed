/*
 * Three-slot item menu of type POWER_STABILIZER_GUI, with its slots in one row at y 35 and x 62,
 * 80, 98; each slot accepts only the ROD_ENEGRY_FILL item, since its predicate compares the
 * stack's item with that one alone. The player's inventory follows at default positions.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class PowerStabilizerGUIMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public PowerStabilizerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.POWER_STABILIZER_GUI.get(), id, inv, extraData, 3);
		addSlot(0, 62, 35, stack -> CoptechModItems.ROD_ENEGRY_FILL.get() == stack.m_41720_());
		addSlot(1, 80, 35, stack -> CoptechModItems.ROD_ENEGRY_FILL.get() == stack.m_41720_());
		addSlot(2, 98, 35, stack -> CoptechModItems.ROD_ENEGRY_FILL.get() == stack.m_41720_());
		addPlayerSlots(inv, 0, 0);
	}
}
