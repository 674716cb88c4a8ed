/*
 * Turns a held Geiger tool on by putting a new single GEIGER_TOOL_ON stack in place of a
 * GEIGER_TOOL_OFF stack. It checks the main hand first and the off hand second, and it mirrors the
 * turn-off procedure.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GeigerTurnOnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only one hand changes per call: if the main hand matches, an OFF tool in the off hand
		// stays as it is.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.GEIGER_TOOL_OFF.get())) {
			if (entity instanceof LivingEntity _entity) {
				// A new stack is built rather than the held one being changed, so no data from the
				// OFF stack moves to the ON stack.
				ItemStack _ist = new ItemStack(CoptechModItems.GEIGER_TOOL_ON.get());
				_ist.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.GEIGER_TOOL_OFF.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _ist = new ItemStack(CoptechModItems.GEIGER_TOOL_ON.get());
				_ist.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _ist);
				// For players, the inventory's m_6596_ runs after the off-hand replacement, as in
				// the main-hand branch.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
