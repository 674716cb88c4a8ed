/*
 * Wipes a held USB item. If the main hand holds the iron, QUAOS or copper USB, it is replaced by a
 * single USB_CLEAR, dropping the old stack's count and any data it carried. Other held items are
 * left alone.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FormattingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living fall back to the empty stack, which matches none of the
		// three items.
		if (((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == CoptechModItems.USB_IRON.get())
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == CoptechModItems.USB_QUAOS.get())
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.USB_COPPER.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(CoptechModItems.USB_CLEAR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// Marks the player inventory as changed so the hand swap counts as an inventory
				// change.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
