/*
 * Builds the menu registered as CoptechModMenus.METALL_BANK_PAGE_ORDER_CARD, handing id, player
 * inventory and extra data unchanged to CoptechMenu; guistate is one static map shared by every
 * instance.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MetallBankPageOrderCardMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public MetallBankPageOrderCardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.METALL_BANK_PAGE_ORDER_CARD.get(), id, inv, extraData);
	}
}
