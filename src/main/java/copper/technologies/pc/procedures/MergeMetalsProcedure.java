/*
 * Turns three input items in a player's open menu into one merged item through a two-stage,
 * delayed process at a block position. execute compares the items in menu slots 0, 1 and 2 against
 * five fixed combinations. On a match it swaps the block at x, y, z to COPPER_FURNACE_ON while
 * keeping its block-entity data, empties handler slot 2, and queues a task through
 * CoptechMod.queueServerWork. When that task runs, stillMerging first confirms that the block and
 * slots 0 and 1 are unchanged; the task then empties those slots, swaps back to COPPER_FURNACE,
 * adds one result item to slot 3, awards an advancement and, in four of the five branches, writes
 * a player variable. Slot reads come from the player's open container menu, while every inventory
 * write goes through the ITEM_HANDLER capability of the block entity at x, y, z.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Stateless holder of static procedures; everything they change lives in the world, the block
 * entity's inventory and the player's capability data.
 */
public class MergeMetalsProcedure {
	/**
	 * x, y and z give the furnace position through the BlockPos constructor, and each queued task
	 * captures the same values so that the delayed stage acts on the same block. Each combination
	 * is its own if with no else, so all five checks run in order on every call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any slot is read, since every branch needs the entity
		// to read the menu and later to receive the advancement and variables.
		if (entity == null)
			return;
		// Each of the three operands reads one menu slot. Only a ServerPlayer whose f_36096_ is a
		// Supplier yielding a Map gives the stack stored at key 0, 1 or 2; any other entity or
		// menu falls back to ItemStack.f_41583_, which is compared like any other stack. This
		// first combination needs the item of Blocks.f_50334_ in slot 0, Items.f_42416_ in slot 1
		// and Items.f_42413_ in slot 2, and the && chain stops reading slots at the first
		// mismatch.
		if ((entity instanceof ServerPlayer _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _splr12
				&& _splr12.get() instanceof Map _slt12 ? ((Slot) _slt12.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50334_.m_5456_()
				&& (entity instanceof ServerPlayer _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13
						&& _splr13.get() instanceof Map _slt13 ? ((Slot) _slt13.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& (entity instanceof ServerPlayer _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14
						&& _splr14.get() instanceof Map _slt14 ? ((Slot) _slt14.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			// m_6915_ is called on the player before the block is changed; the Player test always
			// passes here, because the slot check already required a ServerPlayer.
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				// Swap the block, carrying over matching properties and the block entity data
				BlockPos _bp = new BlockPos(x, y, z);
				// Starts from the default state of COPPER_FURNACE_ON; the loop below copies onto
				// it each property the old state shares by name.
				BlockState _bs = (CoptechModBlocks.COPPER_FURNACE_ON.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Walks every property and value pair of the block currently at the position, so a
				// setting such as a facing on the old furnace can survive the swap.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// The property is matched by its name, not by object identity, because the two
					// blocks may each declare their own property object; a null result means the
					// new block has no such property and the value is dropped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// Setting a value the new property does not accept throws; the catch
							// keeps the state as it was, so that one property stays at its default
							// while the others still carry over.
							_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old block entity's data is captured before the block is replaced, so the
				// inventory can be restored into whatever block entity the new block brings.
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					// m_187480_ produces the tag that is later loaded into the replacement;
					// m_7651_ is then called on the old instance before the new block is placed.
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				// Flag 3 combines the neighbour-update bit 1 with the client-sync bit 2, so both
				// neighbours and clients see the new furnace state.
				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					// The block entity is looked up again because _be still refers to the old
					// instance, and loading into that one would leave the new block entity without
					// the saved data.
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							// Load failures are swallowed, so a tag the new block entity cannot
							// read leaves it at its defaults without aborting the rest of the
							// merge.
							_be.m_142466_(_bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			{
				// Slot 2 is emptied straight away, at the start of the process, while slots 0 and
				// 1 are only emptied once the delayed task runs.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_pos);
				// The null side asks for the capability without a direction; with no block entity,
				// or no handler, this step does nothing and the merge still goes on.
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
						if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
							// Only a modifiable handler can have a slot overwritten; a handler of
							// any other type is left unchanged.
							_modHandlerEntity.setStackInSlot(2, ItemStack.f_41583_);
						}
					});
			}
			// The rest of the merge is deferred by 250 units of CoptechMod.queueServerWork; the
			// lambda captures world, position and entity, so it runs against that same block and
			// player.
			CoptechMod.queueServerWork(250, () -> {
				// The block or the inputs may change before the task runs, so stillMerging stops
				// the task unless the block is still COPPER_FURNACE_ON and slots 0 and 1 still
				// hold this combination's two inputs; on false the task returns before touching
				// anything.
				if (!stillMerging(world, x, y, z, Blocks.f_50334_.m_5456_(), Items.f_42416_))
					return;
				{
					// Each inventory step fetches the block entity at the position again instead
					// of reusing one, so it sees whatever the preceding step left there.
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								// Slot 0 is set to ItemStack.f_41583_ whatever its count, so a
								// stack of 10 goes exactly like a stack of 1.
								_modHandlerEntity.setStackInSlot(0, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								// Slot 1 is cleared in the same way through its own lookup, which
								// skips itself if no block entity is present.
								_modHandlerEntity.setStackInSlot(1, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// Reverse swap with the same property and data carry-over, now back to
					// COPPER_FURNACE; the output below is written after it, into the block entity
					// that this swap leaves in place.
					BlockState _bs = (CoptechModBlocks.COPPER_FURNACE.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				{
					// The result stack starts at a count of 1, which is raised only if slot 3
					// already holds the same item.
					ItemStack _setstack = new ItemStack((CoptechModItems.ANDESITE_ALLOY.get()));
					_setstack.m_41764_(1);
					{
						BlockPos _pos = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_pos);
						if (_blockEntity != null)
							_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
								if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
									ItemStack _prev = _modHandlerEntity.getStackInSlot(3);
									// Items are compared by identity. Example: with 5 of the
									// result already in slot 3, the count becomes min(5 + 1,
									// limit) = 6; with 64 there and m_41741_ reporting 64, it
									// stays at 64, so the output is capped instead of growing past
									// the limit.
									if (_prev.m_41720_() == _setstack.m_41720_())
										_setstack.m_41764_(Math.min(_prev.m_41613_() + 1, _setstack.m_41741_()));
									// The slot is overwritten rather than added to, so the count
									// worked out above is the whole new content of slot 3.
									_modHandlerEntity.setStackInSlot(3, _setstack);
								}
							});
					}
				}
				// The entity was already a ServerPlayer for the slot checks; this test binds the
				// typed variable needed for advancement progress.
				if (entity instanceof ServerPlayer _player) {
					// The advancement is looked up by its ResourceLocation through the player's
					// server, and its progress is read for this player.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metallurg_i"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Unless the progress reports completion, each criterion string yielded by
					// m_8219_ is awarded through m_135988_; once completed, a repeat merge skips
					// this loop.
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				{
					// LargeMetalsNumber is set to 1.0, not incremented, so after any number of
					// merges it still reads 1.0; syncPlayerVariables is called straight after,
					// with the same entity.
					final double _value = 1.0;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						CoptechModVariables.PlayerVariables variables = (CoptechModVariables.PlayerVariables) capability;
						variables.LargeMetalsNumber = _value;
						variables.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Second combination: Items.f_151052_ in slot 0 with Items.f_42416_ and Items.f_42413_.
		// Its steps follow the first branch exactly, except for the item placed in slot 3.
		if ((entity instanceof ServerPlayer _plrSlotItem19 && _plrSlotItem19.f_36096_ instanceof Supplier _splr19
				&& _splr19.get() instanceof Map _slt19 ? ((Slot) _slt19.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_151052_
				&& (entity instanceof ServerPlayer _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _splr20
						&& _splr20.get() instanceof Map _slt20 ? ((Slot) _slt20.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& (entity instanceof ServerPlayer _plrSlotItem21 && _plrSlotItem21.f_36096_ instanceof Supplier _splr21
						&& _splr21.get() instanceof Map _slt21 ? ((Slot) _slt21.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (CoptechModBlocks.COPPER_FURNACE_ON.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_pos);
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
						if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
							_modHandlerEntity.setStackInSlot(2, ItemStack.f_41583_);
						}
					});
			}
			// The queued check is given this branch's own slot 0 and slot 1 items, so the task
			// only goes on while those two are still in place.
			CoptechMod.queueServerWork(250, () -> {
				if (!stillMerging(world, x, y, z, Items.f_151052_, Items.f_42416_))
					return;
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(0, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(1, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = (CoptechModBlocks.COPPER_FURNACE.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				{
					// This branch's result is COPPER_IRON_INGOT, stacked into slot 3 by the same
					// capped count rule as the first branch.
					ItemStack _setstack = new ItemStack((CoptechModItems.COPPER_IRON_INGOT.get()));
					_setstack.m_41764_(1);
					{
						BlockPos _pos = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_pos);
						if (_blockEntity != null)
							_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
								if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
									ItemStack _prev = _modHandlerEntity.getStackInSlot(3);
									if (_prev.m_41720_() == _setstack.m_41720_())
										_setstack.m_41764_(Math.min(_prev.m_41613_() + 1, _setstack.m_41741_()));
									_modHandlerEntity.setStackInSlot(3, _setstack);
								}
							});
					}
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metallurg_i"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				{
					final double _value = 1.0;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						CoptechModVariables.PlayerVariables variables = (CoptechModVariables.PlayerVariables) capability;
						variables.LargeMetalsNumber = _value;
						variables.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Third combination: Items.f_151052_ and Items.f_42417_ above Items.f_42413_, with
		// COPPER_GOLD_INGOT as its result.
		if ((entity instanceof ServerPlayer _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _splr26
				&& _splr26.get() instanceof Map _slt26 ? ((Slot) _slt26.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_151052_
				&& (entity instanceof ServerPlayer _plrSlotItem27 && _plrSlotItem27.f_36096_ instanceof Supplier _splr27
						&& _splr27.get() instanceof Map _slt27 ? ((Slot) _slt27.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42417_
				&& (entity instanceof ServerPlayer _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _splr28
						&& _splr28.get() instanceof Map _slt28 ? ((Slot) _slt28.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (CoptechModBlocks.COPPER_FURNACE_ON.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_pos);
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
						if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
							_modHandlerEntity.setStackInSlot(2, ItemStack.f_41583_);
						}
					});
			}
			CoptechMod.queueServerWork(250, () -> {
				// Checks again for Items.f_151052_ and Items.f_42417_, the two inputs this branch
				// matched on.
				if (!stillMerging(world, x, y, z, Items.f_151052_, Items.f_42417_))
					return;
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(0, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(1, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = (CoptechModBlocks.COPPER_FURNACE.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				{
					// COPPER_GOLD_INGOT goes into slot 3, starting at 1 or adding one to a
					// matching stack.
					ItemStack _setstack = new ItemStack((CoptechModItems.COPPER_GOLD_INGOT.get()));
					_setstack.m_41764_(1);
					{
						BlockPos _pos = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_pos);
						if (_blockEntity != null)
							_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
								if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
									ItemStack _prev = _modHandlerEntity.getStackInSlot(3);
									if (_prev.m_41720_() == _setstack.m_41720_())
										_setstack.m_41764_(Math.min(_prev.m_41613_() + 1, _setstack.m_41741_()));
									_modHandlerEntity.setStackInSlot(3, _setstack);
								}
							});
					}
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metallurg_i"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				{
					final double _value = 1.0;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						CoptechModVariables.PlayerVariables variables = (CoptechModVariables.PlayerVariables) capability;
						variables.LargeMetalsNumber = _value;
						variables.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Fourth combination: Items.f_42416_ and Items.f_42417_ above Items.f_42413_, with
		// IRON_GOLD_INGOT as its result.
		if ((entity instanceof ServerPlayer _plrSlotItem33 && _plrSlotItem33.f_36096_ instanceof Supplier _splr33
				&& _splr33.get() instanceof Map _slt33 ? ((Slot) _slt33.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& (entity instanceof ServerPlayer _plrSlotItem34 && _plrSlotItem34.f_36096_ instanceof Supplier _splr34
						&& _splr34.get() instanceof Map _slt34 ? ((Slot) _slt34.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42417_
				&& (entity instanceof ServerPlayer _plrSlotItem35 && _plrSlotItem35.f_36096_ instanceof Supplier _splr35
						&& _splr35.get() instanceof Map _slt35 ? ((Slot) _slt35.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (CoptechModBlocks.COPPER_FURNACE_ON.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_pos);
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
						if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
							_modHandlerEntity.setStackInSlot(2, ItemStack.f_41583_);
						}
					});
			}
			CoptechMod.queueServerWork(250, () -> {
				// The delayed check uses Items.f_42416_ and Items.f_42417_, matching this branch's
				// slot test.
				if (!stillMerging(world, x, y, z, Items.f_42416_, Items.f_42417_))
					return;
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(0, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(1, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = (CoptechModBlocks.COPPER_FURNACE.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				{
					// IRON_GOLD_INGOT is the output here; the capped min(previous + 1, limit) rule
					// applies unchanged.
					ItemStack _setstack = new ItemStack((CoptechModItems.IRON_GOLD_INGOT.get()));
					_setstack.m_41764_(1);
					{
						BlockPos _pos = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_pos);
						if (_blockEntity != null)
							_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
								if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
									ItemStack _prev = _modHandlerEntity.getStackInSlot(3);
									if (_prev.m_41720_() == _setstack.m_41720_())
										_setstack.m_41764_(Math.min(_prev.m_41613_() + 1, _setstack.m_41741_()));
									_modHandlerEntity.setStackInSlot(3, _setstack);
								}
							});
					}
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metallurg_i"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				{
					final double _value = 1.0;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						CoptechModVariables.PlayerVariables variables = (CoptechModVariables.PlayerVariables) capability;
						variables.LargeMetalsNumber = _value;
						variables.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Fifth combination: Items.f_42416_ and Items.f_42593_ above Items.f_42413_. Its delayed
		// stage differs from the other four: it awards a different advancement and leaves
		// LargeMetalsNumber unchanged.
		if ((entity instanceof ServerPlayer _plrSlotItem40 && _plrSlotItem40.f_36096_ instanceof Supplier _splr40
				&& _splr40.get() instanceof Map _slt40 ? ((Slot) _slt40.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& (entity instanceof ServerPlayer _plrSlotItem41 && _plrSlotItem41.f_36096_ instanceof Supplier _splr41
						&& _splr41.get() instanceof Map _slt41 ? ((Slot) _slt41.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42593_
				&& (entity instanceof ServerPlayer _plrSlotItem42 && _plrSlotItem42.f_36096_ instanceof Supplier _splr42
						&& _splr42.get() instanceof Map _slt42 ? ((Slot) _slt42.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = (CoptechModBlocks.COPPER_FURNACE_ON.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception e) {
						}
					}
				}
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_pos);
				if (_blockEntity != null)
					_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
						if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
							_modHandlerEntity.setStackInSlot(2, ItemStack.f_41583_);
						}
					});
			}
			CoptechMod.queueServerWork(250, () -> {
				// The delayed check is given Items.f_42416_ and Items.f_42593_ for slots 0 and 1.
				if (!stillMerging(world, x, y, z, Items.f_42416_, Items.f_42593_))
					return;
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(0, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _pos = new BlockPos(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					if (_blockEntity != null)
						_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
							if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
								_modHandlerEntity.setStackInSlot(1, ItemStack.f_41583_);
							}
						});
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = (CoptechModBlocks.COPPER_FURNACE.get()).m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				{
					// BLACK_IRON_INGOT is this branch's result, with the same count rule as above.
					ItemStack _setstack = new ItemStack((CoptechModItems.BLACK_IRON_INGOT.get()));
					_setstack.m_41764_(1);
					{
						BlockPos _pos = new BlockPos(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_pos);
						if (_blockEntity != null)
							_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capSetter -> {
								if (capSetter instanceof IItemHandlerModifiable _modHandlerEntity) {
									ItemStack _prev = _modHandlerEntity.getStackInSlot(3);
									if (_prev.m_41720_() == _setstack.m_41720_())
										_setstack.m_41764_(Math.min(_prev.m_41613_() + 1, _setstack.m_41741_()));
									_modHandlerEntity.setStackInSlot(3, _setstack);
								}
							});
					}
				}
				if (entity instanceof ServerPlayer _player) {
					// This branch awards coptech:advancement_metalurg_ii, the only advancement id
					// in this file that differs from the one used by the other four branches.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_metalurg_ii"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
			});
		}
	}

	/**
	 * Returns true only while the block at x, y, z is COPPER_FURNACE_ON, a block entity exists
	 * there, it offers an item handler, and that handler's slots 0 and 1 hold exactly first and
	 * second. Slot 2 is not checked, because execute has already emptied it; a missing handler
	 * maps to false through orElse. Example: if the slot 1 item is taken out during the delay,
	 * slot 1 no longer matches, the result is false, and the queued task ends with no output.
	 */
	private static boolean stillMerging(LevelAccessor world, double x, double y, double z, Item first, Item second) {
		BlockEntity _be = world.m_7702_(new BlockPos(x, y, z));
		// The block test comes first and the && chain short-circuits, so the capability is only
		// queried when the block is right and a block entity is present.
		return world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.COPPER_FURNACE_ON.get() && _be != null && _be.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
				.map(h -> h.getStackInSlot(0).m_41720_() == first && h.getStackInSlot(1).m_41720_() == second).orElse(false);
	}
}
