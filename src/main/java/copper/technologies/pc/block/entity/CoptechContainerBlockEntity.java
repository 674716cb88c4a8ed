/*
 * Block entity base that owns a fixed-size ItemStackHandler, saves it under the "Items" key and
 * exposes it as the Forge item-handler capability. Each slot change is reported to the owner
 * through m_6596_. The capability wrapper is invalidated together with the capabilities and
 * rebuilt by reviveCaps, so no holder should keep an old one afterwards. Subclasses only pick the
 * block entity type and the slot count, and blocks call dropContents on removal to spill the
 * slots.
 */
package copper.technologies.pc.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class CoptechContainerBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory;
	/**
	 * Not final because reviveCaps swaps in a new wrapper after invalidateCaps has spent the old
	 * one.
	 */
	private LazyOptional<IItemHandler> handler;

	public CoptechContainerBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		this.inventory = new ItemStackHandler(size) {
			@Override
			protected void onContentsChanged(int slot) {
				// Reports every slot change to the owning block entity through m_6596_.
				CoptechContainerBlockEntity.this.m_6596_();
			}
		};
		// The lambda returns the inventory field itself, so every side receives this one handler
		// object.
		this.handler = LazyOptional.of(() -> this.inventory);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A tag without "Items" leaves the inventory as the constructor built it, with size slots,
		// all empty.
		if (compound.m_128441_("Items"))
			this.inventory.deserializeNBT(compound.m_128469_("Items"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Written on every save, even when all slots are empty, so a later load always finds the
		// key.
		compound.m_128365_("Items", this.inventory.serializeNBT());
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		// Holders of the old LazyOptional see it as invalid from here on; reviveCaps creates a
		// replacement.
		this.handler.invalidate();
	}

	@Override
	public void reviveCaps() {
		super.reviveCaps();
		this.handler = LazyOptional.of(() -> this.inventory);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Answers only the item-handler capability, for any facing including null; every other
		// capability falls through to the superclass.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return this.handler.cast();
		return super.getCapability(capability, facing);
	}

	/** onRemove of a container block: when the block itself goes, the items that it stores drop at it. */
	public static void dropContents(BlockState state, Level world, BlockPos pos, BlockState newState) {
		// Skips when the block is unchanged (compared through m_60734_) or when the entity at pos
		// is not a container. Otherwise each slot's stack goes to Block.m_49840_ at pos in slot
		// order; for a 27-slot crate that is 27 calls, empty slots included.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof CoptechContainerBlockEntity container)
			for (int i = 0; i < container.inventory.getSlots(); i++)
				Block.m_49840_(world, pos, container.inventory.getStackInSlot(i));
	}
}
