/*
 * One-slot item menu of type MAILBOX_STANDARTINTERFACE with its single slot centred at (80, 35),
 * followed by the player's inventory and hotbar at default positions.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MailboxStandartinterfaceMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public MailboxStandartinterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.MAILBOX_STANDARTINTERFACE.get(), id, inv, extraData, 1);
		addSlots(new int[][]{{80, 35}});
		addPlayerSlots(inv, 0, 0);
	}
}
