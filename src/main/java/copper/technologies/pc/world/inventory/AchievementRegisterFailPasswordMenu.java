/*
 * Menu for the ACHIEVEMENT_REGISTER_FAIL_PASSWORD type, built by CoptechMenu from the window id,
 * inventory and opening buffer. guistate is static, so every open instance shares one map.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AchievementRegisterFailPasswordMenu extends CoptechMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public AchievementRegisterFailPasswordMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.ACHIEVEMENT_REGISTER_FAIL_PASSWORD.get(), id, inv, extraData);
	}
}
