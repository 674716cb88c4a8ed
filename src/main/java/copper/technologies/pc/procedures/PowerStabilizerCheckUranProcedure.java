/*
 * Decides which of two block variants stands at a position from the contents of its item slots 0,
 * 1 and 2. When all three slots hold a ROD_ENEGRY_FILL item, the block becomes POWER_STABILIZER.
 * Its old block entity data is saved and then loaded into the new block entity, and each slot is
 * afterwards rewritten with a fresh one-item rod stack. Otherwise the block becomes
 * POWER_STABILIZER_EMPTY, and no block entity data is carried over. In both branches, block state
 * properties whose names match are copied from the old state.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class PowerStabilizerCheckUranProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each anonymous helper returns the stack in the given slot, or the empty stack when there
		// is no block entity or it has no item handler, so a missing handler just fails the
		// comparison. Only the item type is compared, not count or tags, so a slot holding several
		// rods still passes.
		if (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity ent = world.m_7702_(pos);
				if (ent != null)
					ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						retval.set(capability.getStackInSlot(slotid).m_41777_());
					});
				return retval.get();
			}
		}.getItemStack(world, new BlockPos(x, y, z), (int) (0)).m_41720_() == CoptechModItems.ROD_ENEGRY_FILL.get()
				&& new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity ent = world.m_7702_(pos);
						if (ent != null)
							ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return retval.get();
					}
				}.getItemStack(world, new BlockPos(x, y, z), (int) (1)).m_41720_() == CoptechModItems.ROD_ENEGRY_FILL
						.get()
				&& new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity ent = world.m_7702_(pos);
						if (ent != null)
							ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return retval.get();
					}
				}.getItemStack(world, new BlockPos(x, y, z), (int) (2)).m_41720_() == CoptechModItems.ROD_ENEGRY_FILL
						.get()) {
			{
				// Swap the block, carrying over matching state properties and block entity data
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the default state of the target block, then fills in properties by
				// name from the state being replaced.
				BlockState _bs = CoptechModBlocks.POWER_STABILIZER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Copies each old property value onto a property of the same name in the new
				// block. For example, a property named facing holding north carries over only if
				// the new block defines facing and accepts north. Otherwise the exception is
				// swallowed and the default value stays.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old block entity's data is saved to a tag and the entity is marked removed
				// before the block is replaced, so the data outlives the old entity.
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
				// Loads the saved tag into whatever block entity the new block created; a failed
				// load is ignored, and that entity keeps its fresh contents.
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			{
				// These three blocks run after the data load, so they override whatever the loaded
				// tag put in slots 0, 1 and 2. Each writes a new one-item rod stack, so a slot
				// that held several rods ends with one. A handler that is not modifiable is left
				// unchanged.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				if (_ent != null) {
					final ItemStack _setstack = new ItemStack(CoptechModItems.ROD_ENEGRY_FILL.get());
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _itemHandlerModifiable) {
							_itemHandlerModifiable.setStackInSlot((int) 0, _setstack);
						}
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				if (_ent != null) {
					final ItemStack _setstack = new ItemStack(CoptechModItems.ROD_ENEGRY_FILL.get());
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _itemHandlerModifiable) {
							_itemHandlerModifiable.setStackInSlot((int) 1, _setstack);
						}
					});
				}
			}
			{
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				if (_ent != null) {
					final ItemStack _setstack = new ItemStack(CoptechModItems.ROD_ENEGRY_FILL.get());
					_setstack.m_41764_(1);
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _itemHandlerModifiable) {
							_itemHandlerModifiable.setStackInSlot((int) 2, _setstack);
						}
					});
				}
			}
		} else {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Only the block state is swapped here; the old block entity's data is not saved
				// or reloaded in this branch.
				BlockState _bs = CoptechModBlocks.POWER_STABILIZER_EMPTY.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
	}
}
