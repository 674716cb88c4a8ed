// Stand-in for Minecraft: helpers over containers (removing or counting matching items; saving and loading a list of stacks).
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static ItemStack m_18969_(List<ItemStack> stacks, int slot, int count) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).m_41619_() && count > 0 ? stacks.get(slot).m_41620_(count) : ItemStack.f_41583_;
	}

	public static ItemStack m_18966_(List<ItemStack> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
	}

	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> stacks) {
		return m_18976_(tag, stacks, true);
	}

	public static CompoundTag m_18976_(CompoundTag tag, NonNullList<ItemStack> stacks, boolean saveEmpty) {
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			if (!stack.m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128344_("Slot", (byte) i);
				stack.m_41739_(item);
				list.add(item);
			}
		}
		if (!list.isEmpty() || saveEmpty)
			tag.m_128365_("Items", list);
		return tag;
	}

	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> stacks) {
		ListTag list = tag.m_128437_("Items", Tag.f_178203_);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag item = list.m_128728_(i);
			int slot = item.m_128445_("Slot") & 255;
			if (slot < stacks.size())
				stacks.set(slot, ItemStack.m_41712_(item));
		}
	}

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
