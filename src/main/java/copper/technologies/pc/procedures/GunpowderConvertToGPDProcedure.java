/*
 * Exchanges one Items.f_42403_ from a player's inventory for one GUNPOLLAR item, and does nothing
 * unless the inventory reports that item.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class GunpowderConvertToGPDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(Items.f_42403_)) == (true))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42403_);
				// The predicate matches by item, and the count argument of 1 limits the removal to
				// a single unit.
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.GUNPOLLAR.get());
				_setstack.m_41764_(1);
				// giveItemToPlayer drops the stack at the player when the inventory has no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
