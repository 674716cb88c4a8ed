// Stand-in for Minecraft: helpers over containers (removing or counting matching items; saving and loading a list of stacks).
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class ContainerHelper {

	/** clearOrCountMatchingItems over a container: removes (or only counts, when simulating) up to max matching items; max below zero means all. */
	public static int m_18956_(Container container, Predicate<ItemStack> predicate, int max, boolean simulate) {
		int count = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			int n = m_18962_(stack, predicate, max - count, simulate);
			if (n > 0 && !simulate && stack.m_41619_())
				container.m_6836_(i, ItemStack.f_41583_);
			count += n;
		}
		return count;
	}

	public static int m_18962_(ItemStack stack, Predicate<ItemStack> predicate, int max, boolean simulate) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		if (simulate)
			return stack.m_41613_();
		int n = max < 0 ? stack.m_41613_() : Math.min(max, stack.m_41613_());
		stack.m_41774_(n);
		return n;
	}
}
