// Stand-in for Minecraft: a player's inventory: 36 main slots (0-8 the hotbar), 4 armour slots, 1 offhand slot, and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return m_36045_(f_35977_) ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public static boolean m_36045_(int slot) {
		return slot >= 0 && slot < 9;
	}

	/** add: the stack goes onto stacks of the same item that have room (the held slot, the offhand, then the main slots in order), then into empty main slots, and shrinks by what went in; in creative mode the rest is used up. Whether any of it went in. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		List<Integer> sameItemFirst = new ArrayList<>(List.of(f_35977_, 40));
		for (int slot = 0; slot < f_35974_.size(); slot++)
			sameItemFirst.add(slot);
		for (int slot : sameItemFirst)
			if (!stack.m_41619_() && ItemStack.m_150942_(m_8020_(slot), stack)) {
				ItemStack there = m_8020_(slot);
				int moved = Math.min(stack.m_41613_(), Math.min(there.m_41741_(), m_6893_()) - there.m_41613_());
				if (moved > 0) {
					there.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		for (int slot = 0; slot < f_35974_.size(); slot++)
			if (!stack.m_41619_() && f_35974_.get(slot).m_41619_())
				f_35974_.set(slot, stack.m_41620_(Math.min(stack.m_41741_(), m_6893_())));
		if (f_35978_.m_150110_().f_35937_)
			stack.m_41764_(0);
		m_6596_();
		return stack.m_41613_() < before;
	}

	/** placeItemBackInInventory: adds the stack, dropping what does not fit. */
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	/** contains: whether any slot holds the stack's item. */
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && s.m_41656_(stack))
					return true;
		return false;
	}

	/** clearOrCountMatchingItems: removes up to maxCount matching items (all when negative, none when zero) from this inventory, the crafting grid and the carried stack; returns how many it removed or counted. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = 0;
		boolean simulate = maxCount == 0;
		count += ContainerHelper.m_18956_(this, predicate, maxCount - count, simulate);
		count += ContainerHelper.m_18956_(craftSlots, predicate, maxCount - count, simulate);
		ItemStack carried = f_35978_.f_36096_.m_142621_();
		count += ContainerHelper.m_18962_(carried, predicate, maxCount - count, simulate);
		if (carried.m_41619_())
			f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		return count;
	}

	// Container: slots 0-35 main, 36-39 armour (feet to head), 40 offhand

	private NonNullList<ItemStack> listFor(int slot) {
		if (slot < 36)
			return f_35974_;
		if (slot < 40)
			return f_35975_;
		return f_35976_;
	}

	private int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		if (slot < 0 || slot >= 41)
			return ItemStack.f_41583_;
		return listFor(slot).get(indexIn(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack out = s.m_41620_(count);
		if (s.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		m_6596_();
		return out;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < 41)
			listFor(slot).set(indexIn(slot), stack);
	}

	@Override
	public void m_6596_() {
		timesChanged++;
	}

	@Override
	public void m_6211_() {
		for (List<ItemStack> list : compartments)
			list.clear();
	}

	/** tick: every stack's inventoryTick (the selected one told so), then the worn armour's onArmorTick (Forge). */
	public void m_36068_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(f_35978_.f_19853_, f_35978_, i, f_35977_ == i);
		for (ItemStack armor : f_35975_)
			if (!armor.m_41619_())
				armor.onArmorTick(f_35978_.f_19853_, f_35978_);
	}

	public void m_36071_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++) {
				ItemStack s = list.get(i);
				if (!s.m_41619_()) {
					f_35978_.m_7197_(s, true, false);
					list.set(i, ItemStack.f_41583_);
				}
			}
	}
}
