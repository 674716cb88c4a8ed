// Stand-in for Forge: an item handler backed by a list of stacks.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	/** Takes up to amount items out of the slot (a simulation leaves the slot as it is) and returns them. */
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack there = stacks.get(slot);
		int taken = Math.min(amount, there.m_41613_());
		if (there.m_41619_() || taken <= 0)
			return ItemStack.f_41583_;
		if (!simulate) {
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(there, there.m_41613_() - taken));
			onContentsChanged(slot);
		}
		return ItemHandlerHelper.copyStackWithSize(there, taken);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	/** Saved as one compound per filled slot, under the slot's number. */
	@Override
	public CompoundTag serializeNBT() {
		CompoundTag saved = new CompoundTag();
		for (int slot = 0; slot < stacks.size(); slot++)
			if (!stacks.get(slot).m_41619_())
				saved.m_128365_(String.valueOf(slot), stacks.get(slot).m_41739_(new CompoundTag()));
		return saved;
	}

	@Override
	public void deserializeNBT(CompoundTag saved) {
		for (int slot = 0; slot < stacks.size(); slot++) {
			String key = String.valueOf(slot);
			stacks.set(slot, saved.m_128441_(key) ? ItemStack.m_41712_(saved.m_128469_(key)) : ItemStack.f_41583_);
		}
	}

	protected void onContentsChanged(int slot) {
	}
}
