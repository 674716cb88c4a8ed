/*
 * Swaps one GUNPOLLAR from a player's inventory for three of Items.f_42616_. It first checks that
 * the inventory holds that item, then removes matching items and hands over the new stack.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class GPDConvertToEmeraldProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not players fail this check, so nothing is removed or given to them.
		if ((entity instanceof Player _plrHasItem58
				? _plrHasItem58.m_150109_().m_36063_(new ItemStack(CoptechModItems.GUNPOLLAR.get()))
				: false)) {
			if (entity instanceof Player _player) {
				ItemStack stackToRemove = new ItemStack(CoptechModItems.GUNPOLLAR.get());
				// The predicate compares item identity alone, so a matching stack counts whatever
				// its size or extra data.
				_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1,
						_player.f_36095_.m_39730_());
			}
			{
				ItemStack _setstack = new ItemStack(Items.f_42616_);
				_setstack.m_41764_(3);
				// giveItemToPlayer inserts the stack and drops any part that does not fit.
				ItemHandlerHelper.giveItemToPlayer((Player) entity, _setstack);
			}
		}
	}
}
