// Stand-in for Minecraft: a Container backed by a plain list of stacks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	protected final List<ItemStack> items = new ArrayList<>();

	public SimpleContainer(int size) {
		for (int i = 0; i < size; i++)
			items.add(ItemStack.f_41583_);
	}

	public SimpleContainer(ItemStack... stacks) {
		for (ItemStack s : stacks)
			items.add(s);
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack out = s.m_41620_(count);
		if (s.m_41619_())
			items.set(slot, ItemStack.f_41583_);
		m_6596_();
		return out;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// An out-of-range slot is ignored here, where Minecraft's SimpleContainer throws. The
		// stack is also not cut down to the container's maximum stack size.
		if (slot >= 0 && slot < items.size()) {
			items.set(slot, stack);
			m_6596_();
		}
	}

	/**
	 * This body is empty, whereas Minecraft's SimpleContainer notifies its registered listeners.
	 */
	@Override
	public void m_6596_() {
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < items.size(); i++)
			items.set(i, ItemStack.f_41583_);
		m_6596_();
	}
}
