/*
 * Builds item menus whose first slots map to an item handler and whose remaining slots are the
 * player's 27 inventory and 9 hotbar slots. The constructor starts from an own handler of the
 * given size and swaps in the holder's item-handler capability when one is found; each addSlot
 * records its slot in customSlots by handler index. Subclasses must add their own slots before
 * addPlayerSlots, because m_7648_ treats the first customSlots.size() slot indices as the menu's
 * own.
 */
package copper.technologies.pc.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/** A menu with item slots: bound to the item handler of what it was opened on (else an own one whose items go back to the player on close), then the player's inventory. */
public abstract class CoptechContainerMenu extends CoptechMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Starts as a fresh handler; once the holder's capability replaces it, every slot added
	 * afterwards reads and writes the holder's items.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * True only after a holder's capability replaced internal; m_6877_ then leaves the items in
	 * that handler.
	 */
	private boolean bound = false;

	protected CoptechContainerMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int size) {
		super(type, id, inv, extraData);
		this.internal = new ItemStackHandler(size);
		// Without extra data there is no holder to ask, so the own handler of size slots stays in
		// use.
		ICapabilityProvider holder = extraData != null ? holder(extraData) : null;
		if (holder != null) {
			holder.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				this.internal = capability;
				this.bound = true;
			});
		}
	}

	/** What holds the items: the block entity at the menu's position. */
	protected ICapabilityProvider holder(FriendlyByteBuf extraData) {
		return this.world.m_7702_(new BlockPos(this.x, this.y, this.z));
	}

	protected void addSlot(int index, int x, int y) {
		this.customSlots.put(index, this.m_38897_(new SlotItemHandler(internal, index, x, y)));
	}

	protected void addSlot(int index, int x, int y, Predicate<ItemStack> mayPlace) {
		this.customSlots.put(index, this.m_38897_(new SlotItemHandler(internal, index, x, y) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return mayPlace.test(stack);
			}
		}));
	}

	/** One slot at each position, as many as the item handler has. */
	protected void addSlots(int[][] slotPos) {
		// Stops at the shorter of the two: a holder whose handler has 1 slot gets only 1 slot from
		// a 2-position array.
		for (int i = 0; i < slotPos.length && i < internal.getSlots(); i++)
			addSlot(i, slotPos[i][0], slotPos[i][1]);
	}

	/** Up to three rows of nine, as a chest. */
	protected void addChestSlots() {
		// Slot i goes to column i % 9 and row i / 9, 18 pixels apart: i = 10 lands at (26, 36).
		for (int i = 0; i < 27 && i < internal.getSlots(); i++)
			addSlot(i, 8 + (i % 9) * 18, 18 + (i / 9) * 18);
	}

	protected void addPlayerSlots(Inventory inv, int dx, int dy) {
		// Main inventory first, indices 9 to 35 in three rows from y 84, then hotbar 0 to 8 at y
		// 142; sj = 2, si = 1 gives index 20 at (dx + 44, dy + 102).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, dx + 8 + sj * 18, dy + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, dx + 8 + si * 18, dy + 142));
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			int custom = this.customSlots.size();
			// An own slot merges into the player range, any other into the own slots: with 4 own
			// slots and 40 in all, index 2 goes to 4..40 and index 10 to 0..4.
			if (index < custom) {
				if (!this.m_38903_(itemstack1, custom, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, custom, false)) {
				return ItemStack.f_41583_;
			}
			// The copy taken before the merge is what gets returned; the source slot is emptied if
			// nothing remains, else m_6654_ is called on it.
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only an unbound own handler is emptied, and only for a server player, so each stack in
		// it goes to the player instead of staying in a handler no block keeps.
		if (!bound && playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
		}
	}

	/**
	 * Returns the live map itself, keyed by handler index, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
