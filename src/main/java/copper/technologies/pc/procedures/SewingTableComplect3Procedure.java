/*
 * Reports whether the item in slot 0 of the player's open container is ARMOR_UPDATE_3.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SewingTableComplect3Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack slot0item = ItemStack.f_41583_;
		// Slot 0 is used only when the entity is a Player and f_36096_ supplies a Map. If not, the
		// comparison runs against the f_41583_ stack set just above.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			slot0item = ((Slot) _slots.get(0)).m_7993_();
		}
		if (((slot0item.m_41720_() == CoptechModItems.ARMOR_UPDATE_3.get()))) {
			return true;
		}
		return false;
	}
}
