/*
 * Builds the menu registered as CoptechModMenus.BANKOMAT_GPD_GUI_BALANCE_DOWN, handing id, player
 * inventory and extra data unchanged to CoptechMenu; guistate is a single static map shared by
 * every instance.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BankomatGPDGuiBalanceDownMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public BankomatGPDGuiBalanceDownMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.BANKOMAT_GPD_GUI_BALANCE_DOWN.get(), id, inv, extraData);
	}
}
