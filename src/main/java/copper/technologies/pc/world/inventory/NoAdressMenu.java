/*
 * Builds the menu registered as CoptechModMenus.NO_ADRESS and, every time one is constructed, runs
 * BrowserProcedureSiteProcedure on the entity field, which is set only after the CoptechMenu
 * constructor has returned.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;
import copper.technologies.pc.procedures.BrowserProcedureSiteProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class NoAdressMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public NoAdressMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.NO_ADRESS.get(), id, inv, extraData);
		BrowserProcedureSiteProcedure.execute(this.entity);
	}
}
