/*
 * When the passed stage-2 shovel stack's m_41773_ value is at least 50, removes that exact stack
 * from a player and gives a new stage-3 shovel. The main-hand stack then goes through m_220157_
 * with 50, and only a true result shrinks it by one and resets its value to 0.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class OxidShovelTo3Procedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41773_() >= 50) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(CoptechModItems.COPPER_SHOVEL_STAGE_2.get());
				// Because of p == itemstack, only the passed stack object can be removed, and at
				// most one item.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_() && p == itemstack, 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SHOVEL_STAGE_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// For a living entity that is not a player, no swap happens but its main-hand stack is
			// still passed to m_220157_.
			ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_220157_(50, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
	}
}
