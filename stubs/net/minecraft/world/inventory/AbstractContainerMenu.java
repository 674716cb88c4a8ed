// Stand-in for Minecraft: a container menu (the slots a player sees while a container screen is open).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	/** addSlot: the slot gets the next index of this menu. */
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	public ItemStack m_142621_() {
		return carried;
	}

	public void m_142503_(ItemStack stack) {
		this.carried = stack;
	}

	/** broadcastChanges: in the game, sends slot changes to the client; the stand-in's game copies the menu to the client itself. */
	public void m_38946_() {
	}

	/** removed: the menu closes; a stack still carried goes back to the player. */
	public void m_6877_(Player player) {
		if (player instanceof ServerPlayer && !carried.m_41619_()) {
			if (player.m_6084_())
				player.m_150109_().m_150079_(carried);
			else
				player.m_36176_(carried, false);
			carried = ItemStack.f_41583_;
		}
	}

	/** moveItemStackTo: moves the stack into slots start..end-1 (merging first, then empty slots). */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		int i = reverse ? end - 1 : start;
		if (stack.m_41753_()) {
			while (!stack.m_41619_() && (reverse ? i >= start : i < end)) {
				Slot slot = f_38839_.get(i);
				ItemStack here = slot.m_7993_();
				if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
					int total = here.m_41613_() + stack.m_41613_();
					int max = slot.m_5866_(here);
					if (total <= max) {
						stack.m_41764_(0);
						here.m_41764_(total);
						slot.m_6654_();
						moved = true;
					} else if (here.m_41613_() < max) {
						stack.m_41774_(max - here.m_41613_());
						here.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if (!stack.m_41619_()) {
			i = reverse ? end - 1 : start;
			while (reverse ? i >= start : i < end) {
				Slot slot = f_38839_.get(i);
				if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
					int max = slot.m_5866_(stack);
					slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
					slot.m_6654_();
					moved = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return moved;
	}

	// Stand-in: what a player's click does with a stack, for the game's put/take

	/** Puts up to count items of the given stack (the one the player holds) into the slot, as a click does; the stack shrinks by what went in. Returns how many went in. */
	public int put(Player player, int slotIndex, ItemStack from, int count) {
		Slot slot = m_38853_(slotIndex);
		int before = from.m_41613_();
		slot.m_150656_(from, count);
		int moved = before - from.m_41613_();
		if (moved > 0)
			m_38946_();
		return moved;
	}

	/** Takes the whole stack out of the slot, as a click does (the slot's onTake runs), into the player's inventory (what does not fit is dropped). Returns what was taken. */
	public ItemStack take(Player player, int slotIndex) {
		Slot slot = m_38853_(slotIndex);
		if (!slot.m_6657_() || !slot.m_8010_(player))
			return ItemStack.f_41583_;
		ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
		if (taken.m_41619_())
			return ItemStack.f_41583_;
		slot.m_142406_(player, taken);
		ItemStack copy = taken.m_41777_();
		player.m_150109_().m_150079_(taken);
		m_38946_();
		return copy;
	}
}
