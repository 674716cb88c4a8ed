/*
 * Stores each widget's visibility as a boolean tag on the held custom phone item, so the setting
 * follows the item, not the player. execute flips a flag and shown reads it. Both find the phone
 * through heldPhone, which other procedures use too.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** The home-screen widgets (time, weather, xyz, sms) of a custom phone: hidden when the held phone's tag holds hide_<widget>. */
public class PhoneWidgetToggleProcedure {
	public static void execute(Entity entity, String widget) {
		ItemStack phone = heldPhone(entity);
		// With no custom phone in either hand, nothing is written and no tag is created.
		if (phone.m_41619_())
			return;
		CompoundTag tag = phone.m_41784_();
		// A missing key reads as false, so the first toggle writes true and hides the widget. For
		// example, hide_sms goes from absent to true, then to false.
		tag.m_128379_("hide_" + widget, !tag.m_128471_("hide_" + widget));
	}

	public static boolean shown(Entity entity, String widget) {
		ItemStack phone = heldPhone(entity);
		// A phone without a tag, or no phone at all, counts as showing every widget.
		return phone.m_41783_() == null || !phone.m_41783_().m_128471_("hide_" + widget);
	}

	public static ItemStack heldPhone(Entity entity) {
		if (!(entity instanceof LivingEntity _livEnt))
			return ItemStack.f_41583_;
		// The main hand is checked before the off hand, so when both hold a custom phone, the
		// main-hand one is used.
		for (ItemStack stack : new ItemStack[]{_livEnt.m_21205_(), _livEnt.m_21206_()}) {
			if (stack.m_41720_() == CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get() || stack.m_41720_() == CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get())
				return stack;
		}
		return ItemStack.f_41583_;
	}
}
