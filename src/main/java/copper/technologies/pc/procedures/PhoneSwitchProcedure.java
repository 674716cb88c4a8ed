package copper.technologies.pc.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Turns the phone in the hand on or off: the stack becomes the phone's other form. */
public class PhoneSwitchProcedure {
	public static void execute(Entity entity, InteractionHand hand, Item to) {
		if (entity instanceof LivingEntity _entity) {
			ItemStack _old = _entity.m_21120_(hand);
			ItemStack _new = new ItemStack(to);
			// Data from m_41783_ is carried over through m_6426_ when present. The new stack
			// starts with a count of 1 whatever the old count was.
			if (_old.m_41783_() != null)
				_new.m_41751_(_old.m_41783_().m_6426_());
			_entity.m_21008_(hand, _new);
			// Only players get m_6596_ on their inventory.
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
	}
}
