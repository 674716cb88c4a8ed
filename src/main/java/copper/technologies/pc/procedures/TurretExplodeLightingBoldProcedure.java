/*
 * Decides what happens to a turret entity from the items in its first two inventory slots and the
 * shared turret_resistence flag. If TURRET_MODULE_FIXER is in slot 0 and TURRET_DEVICE_ADAPTER in
 * slot 1, the fixer is consumed, two effects are applied and the flag is set. Otherwise the code
 * waits 45 through queueServerWork and checks again. If both items are there and the flag is
 * already set, it consumes the fixer and clears the flag 10 later; if not, it removes the entity
 * and breaks blocks around x, y, z.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class TurretExplodeLightingBoldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((new Object() {
			// Starts from ItemStack.f_41583_, which is returned as it is when the entity has no
			// item-handler capability, so a missing handler never matches either item.
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					retval.set(capability.getStackInSlot(sltid).m_41777_());
				});
				return retval.get();
			}
		}.getItemStack(0, (entity))).m_41720_() == CoptechModItems.TURRET_MODULE_FIXER.get()
				&& (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return retval.get();
					}
				}.getItemStack(1, (entity))).m_41720_() == CoptechModItems.TURRET_DEVICE_ADAPTER.get()) {
			// Consume the fixer module and protect the turret for a short time
			{
				int _slotid = (int) 0;
				// Slot 0 gets one stack of Blocks.f_50016_. If the handler is not
				// IItemHandlerModifiable the slot keeps its contents, and the same fixer passes
				// the next check too.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_((int) 1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) 40, (int) 255, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) 40, (int) 255, true, true));
			{
				boolean _setval = true;
				// Setting the flag here is what lets the delayed branch of a later call treat the
				// turret as still protected. syncPlayerVariables is called after each write.
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turret_resistence = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The re-check runs after the delay, so slot contents and the flag are read as they
			// are at that time. The world and x, y, z are the values captured when execute ran.
			CoptechMod.queueServerWork(45, () -> {
				// This branch needs all three: the fixer, the adapter and turret_resistence true.
				// When the capability is absent, the flag comes from a fresh PlayerVariables.
				if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return retval.get();
					}
				}.getItemStack(0, (entity))).m_41720_() == CoptechModItems.TURRET_MODULE_FIXER.get()
						&& new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									retval.set(capability.getStackInSlot(sltid).m_41777_());
								});
								return retval.get();
							}
						}.getItemStack(1, (entity)).m_41720_() == CoptechModItems.TURRET_DEVICE_ADAPTER.get()
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).turret_resistence) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21219_();
					{
						int _slotid = (int) 0;
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_((int) 1);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
					// Clearing the flag is delayed by another 10. During that window, another
					// delayed check still sees the flag set and can consume a new fixer.
					CoptechMod.queueServerWork(10, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.turret_resistence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				} else {
					// No protection left: the turret is destroyed and explodes
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					// The explosion, strength 4 with BlockInteraction.BREAK, happens at the
					// captured coordinates, not at the entity's current position. Both the removal
					// and the explosion are skipped on the m_5776_ side.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_46511_(null, x, y, z, (float) 4, Explosion.BlockInteraction.BREAK);
						}
					}
				}
			});
		}
	}
}
