/*
 * Builds a menu of the type registered as RED_APP_REDSTONE_GEAR, passing the window id, inventory
 * and opening buffer to CoptechMenu.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RedAppRedstoneGearMenu extends CoptechMenu {
	/**
	 * Static: one map for the class, shared by all its instances.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RedAppRedstoneGearMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.RED_APP_REDSTONE_GEAR.get(), id, inv, extraData);
	}
}
