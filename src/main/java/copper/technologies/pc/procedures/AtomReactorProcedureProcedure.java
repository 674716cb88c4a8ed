/*
 * Runs one step of a reactor built as a column: the reactor block at y-1, a portal core at y-2,
 * and the given position on top. When the core is PORTAL_CORE_FULL, the reactor's item handler
 * holds URAN_BOX in slot 1, ROD_ENERGY_EMPTY in slot 2 and DATA_CORE in slots 3 to 6, and the top
 * block is ATOM_REACTOR_COVER_ACTIVE, it shows particles, swaps the core for PORTAL_CORE_NULL and
 * plays two sounds. On some calls it also turns one uranium box and one empty rod into a filled
 * rod. When the core is already PORTAL_CORE_NULL, it makes an explosion at the reactor instead.
 * canAcceptFilledRod checks the output slot before any inputs are taken.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class AtomReactorProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Nothing happens unless the block one below is ATOM_REACTOR; the core block two below
		// then picks between the crafting branch and the explosion branch.
		if ((world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.ATOM_REACTOR.get()) {
			if ((world.m_8055_(new BlockPos(x, (y - 2), z))).m_60734_() == CoptechModBlocks.PORTAL_CORE_FULL.get()) {
				// Each anonymous helper reads one slot of the item handler at the reactor
				// position; with no block entity or no handler, the reference keeps its initial
				// ItemStack.f_41583_ value. The && chain stops at the first mismatch, so later
				// slots are not read.
				if ((new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (1))).m_41720_() == CoptechModItems.URAN_BOX.get() && (new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (2))).m_41720_() == CoptechModItems.ROD_ENERGY_EMPTY.get() && (new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (3))).m_41720_() == CoptechModItems.DATA_CORE.get() && (new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (4))).m_41720_() == CoptechModItems.DATA_CORE.get() && (new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (5))).m_41720_() == CoptechModItems.DATA_CORE.get() && (new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (6))).m_41720_() == CoptechModItems.DATA_CORE.get() && (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.ATOM_REACTOR_COVER_ACTIVE.get()
						&& (new Object(){public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}}.getItemStack((world), new BlockPos((x), (y - 1), (z)), (int) (1))).m_41720_() == CoptechModItems.URAN_BOX.get()) {
					// Particles appear only on a ServerLevel; on other LevelAccessor types they
					// are skipped, while the block swap below still runs.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, (y - 1), z, 25, 3, 3, 3, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x, (y - 1), z, 25, 3, 3, 3, 0);
					{
						// The core becomes PORTAL_CORE_NULL on every successful check, before the
						// random roll. The next call on this column therefore takes the explosion
						// branch unless the core is changed back.
						BlockPos _pos = new BlockPos(x, (y - 2), z);
						BlockState _bs = CoptechModBlocks.PORTAL_CORE_NULL.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						// carry over every property the new block shares with the old one
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							// A property the new block lacks comes back null and is skipped. A
							// value the new property rejects throws and is ignored, so one
							// mismatch does not stop the others from being copied.
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Both sounds play at the core position with volume and pitch 1. The m_5776_
					// check picks between m_5594_ with a null player and m_7785_ with false as its
					// last argument.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, (y - 2), z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, (y - 2), z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, (y - 2), z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:reactor_ws")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, (y - 2), z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:reactor_ws")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					// 10% chance: consume one uranium box and one empty rod, put a filled rod in slot 0
					if (Math.random() <= 0.1 && canAcceptFilledRod(world, new BlockPos(x, (y - 1), z))) {
						{
							// This runs only after the roll passes and slot 0 can take a rod, so
							// nothing is consumed while slot 0 is blocked. For example,
							// Math.random() returning 0.1 passes and 0.1001 does not.
							BlockEntity _ent = world.m_7702_(new BlockPos(x, (y - 1), z));
							if (_ent != null) {
								final int _sltid = (int) 1;
								final int _amount = (int) 1;
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									// Changes go through setStackInSlot, so a handler that is not
									// IItemHandlerModifiable is left unchanged. The slot's stack
									// is taken with m_41777_, reduced by m_41774_(1) and written
									// back; for example, 3 uranium boxes become 2.
									if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
										ItemStack _setstack = (capability.getStackInSlot((int) _sltid)).m_41777_();
										_setstack.m_41774_(_amount);
										_modHandlerEnv.setStackInSlot(_sltid, _setstack);
									}
								});
							}
						}
						{
							BlockEntity _ent = world.m_7702_(new BlockPos(x, (y - 1), z));
							if (_ent != null) {
								final int _sltid = (int) 2;
								final int _amount = (int) 1;
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
										ItemStack _setstack = (capability.getStackInSlot((int) _sltid)).m_41777_();
										_setstack.m_41774_(_amount);
										_modHandlerEnv.setStackInSlot(_sltid, _setstack);
									}
								});
							}
						}
						{
							// The output is written last, after both input slots have been
							// reduced.
							BlockEntity _ent = world.m_7702_(new BlockPos(x, (y - 1), z));
							if (_ent != null) {
								final int _sltid = (int) 0;
								final ItemStack _setstack = new ItemStack(CoptechModItems.ROD_ENEGRY_FILL.get());
								_setstack.m_41764_((int) 1);
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
										ItemStack _cur = capability.getStackInSlot(_sltid);
										// If slot 0 already holds filled rods, the new stack is
										// set to the current m_41613_ plus one, so 5 becomes 6.
										// Otherwise slot 0, which canAcceptFilledRod has found
										// empty, gets a single rod.
										if (_cur.m_41720_() == _setstack.m_41720_())
											_setstack.m_41764_(_cur.m_41613_() + 1);
										_modHandlerEnv.setStackInSlot(_sltid, _setstack);
									}
								});
							}
						}
					}
				}
			} else if ((world.m_8055_(new BlockPos(x, (y - 2), z))).m_60734_() == CoptechModBlocks.PORTAL_CORE_NULL.get()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The explosion has strength argument 4 and BREAK interaction at the
						// reactor block, and happens only where m_5776_ is false.
						_level.m_46511_(null, x, (y - 1), z, 4, Explosion.BlockInteraction.BREAK);
					}
				}
			}
		}
	}

	/**
	 * Returns true when slot 0 of the handler at pos passes m_41619_, or holds ROD_ENEGRY_FILL
	 * whose m_41613_ is below its m_41741_. No block entity or no handler gives false. For
	 * example, with m_41741_ at 16, a count of 15 passes and 16 fails.
	 */
	private static boolean canAcceptFilledRod(LevelAccessor world, BlockPos pos) {
		BlockEntity _ent = world.m_7702_(pos);
		return _ent != null && _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot(0))
				.map(_cur -> _cur.m_41619_() || (_cur.m_41720_() == CoptechModItems.ROD_ENEGRY_FILL.get() && _cur.m_41613_() < _cur.m_41741_())).orElse(false);
	}
}
