/*
 * Applies the effects of a complete COPPER_LEVEL_4 armour set to an entity, using player variables
 * held in the CoptechModVariables capability: SuitBattary, SuitFilter, SuitNightVision and three
 * cooldown flags. One static execute call reads those variables, grants or removes mob effects,
 * drains battery and filter by chance or on a trigger, and syncs every write through
 * syncPlayerVariables. Cooldown flags are set when a trigger fires and cleared by work queued
 * through CoptechMod.queueServerWork, which keeps each trigger from repeating until that work
 * runs. SuitFilter drain is driven by WorldRadiationInfect from MapVariables, and radiation
 * exposure by the block above the given position.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMobEffects;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; everything that
 * persists lives in the capability and map variables.
 */
public class ScientSuitHelmetTickProcedure {
	/**
	 * Expects to be called repeatedly for one entity, with x, y, z as the position to test blocks
	 * and play sound at. The blocks run in order and each reads the variables fresh, so a change
	 * made by an earlier block is seen by later ones in the same call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any getCapability call, which would otherwise throw.
		if (entity == null)
			return;
		// The set counts as worn only when all four slots hold exactly the level-4 items; a
		// non-living entity falls back to ItemStack.f_41583_ for every slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			// Reads go through orElse with a new PlayerVariables, so an entity without the
			// capability is read with that object's values, while writes through ifPresent do
			// nothing for it. The effect lasts only 2 ticks, so it must be renewed on each call
			// and lapses soon after this branch stops running.
			if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitNightVision
					&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2, 1, true, true));
			}
			// This is the exact complement of the grant condition, so while the set is worn the
			// effect is either refreshed or removed on every call, never left as it is.
			if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitNightVision
					|| (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19611_);
			}
		}
		// Removing any one piece turns SuitNightVision off; the write and its sync repeat on every
		// call while the set is incomplete.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			{
				boolean _setval = false;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitNightVision = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// An empty battery also switches SuitNightVision off. The night-vision block above runs
		// first, so in the call where the battery reads 0 the effect is removed before the flag is
		// cleared here.
		if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary == 0) {
			{
				boolean _setval = false;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitNightVision = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Night vision drains the battery only while it is on and SuitBattary, a double, is not
		// exactly 0.
		if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitNightVision
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0) {
			// All five independent rolls of at most 0.2 must pass, a chance of 0.2^5 = 0.00032,
			// about once in 3125 calls; short-circuiting stops at the first failed roll.
			if ((Math.random() <= 0.2) && (Math.random() <= 0.2) && (Math.random() <= 0.2) && (Math.random() <= 0.2) && (Math.random() <= 0.2)) {
				{
					// The decrement is computed from a fresh read; for an entity without the
					// capability the result is discarded because ifPresent never runs.
					double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary - 1;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitBattary = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Fires when entity.m_6060_() is true, SuitLavaCooldown is clear, the battery is non-zero
		// and the full set is worn. Each firing costs one battery unit and grants f_19607_ for 175
		// ticks.
		if (entity.m_6060_() && !(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitLavaCooldown
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			{
				double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary - 1;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitBattary = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The flag is set before the reset is queued, so later calls cannot fire this
				// block again until the task queued with a delay of 450 clears it.
				boolean _setval = true;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitLavaCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 175, 1, true, true));
			// The queued task captures the entity and clears the flag without rechecking anything,
			// so the cooldown ends even if the set was taken off in the meantime.
			CoptechMod.queueServerWork(450, () -> {
				{
					boolean _setval = false;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitLavaCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// A non-living entity yields -1 here, which passes the <= 4 test, so the slot checks that
		// follow decide the outcome. Nothing is spent or flagged at this point; the response is
		// deferred to the queued task.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 4 && !(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitRegenerationCooldown
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			// Every call that passes the outer test during the delay of 100 queues another task.
			// SuitRegenerationCooldown is set only inside the task, so the first task to run sets
			// it, and later ones fail the recheck for as long as the flag is still set when they
			// run.
			CoptechMod.queueServerWork(100, () -> {
				// The recheck repeats every condition except health, so taking off a piece or
				// running the battery to 0 during the delay cancels the response, while healing
				// above 4 does not.
				if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitRegenerationCooldown
						&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
					{
						double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary - 1;
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SuitBattary = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = true;
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SuitRegenerationCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// f_19605_ lasts 80 ticks, and the cooldown reset is queued from this task, so
					// its 450 delay counts from here, not from the original trigger.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 1, true, true));
					CoptechMod.queueServerWork(450, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SuitRegenerationCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				}
			});
		}
		// Triggered when m_21023_ reports MobEffects.f_19614_ on a living entity that wears the
		// full set, with SuitPoisonCooldown clear and a non-zero battery. Like the lava block, it
		// spends one battery unit, sets the cooldown and grants POISON_ANTIDOTE for 450 ticks.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19614_) && !(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitPoisonCooldown
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary != 0)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()) {
			{
				double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary - 1;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitBattary = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitPoisonCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.POISON_ANTIDOTE.get(), 450, 1, true, true));
			// As in the lava block, the queued task clears the flag unconditionally, here with a
			// delay of 750.
			CoptechMod.queueServerWork(750, () -> {
				{
					boolean _setval = false;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitPoisonCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Only a full set whose helmet reports m_41773_ of at least 60 is handled here; any other
		// entity skips radiation exposure entirely.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_() >= 60) {
			// Only the block one above the given position is tested, against the three radiation
			// air variants. A match grants RADIATION_LEVEL_1 for 1200 ticks, renewed on every call
			// that still qualifies.
			if (((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR.get()
					|| (world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DEAD.get() || (world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.RADIATION_AIR_DANGER.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_1.get(), 1200, 1, true, true));
			}
		}
		// This check looks only at the head slot, not the whole set, and uses a threshold of 70.
		// Its five rolls of at most 0.25 all pass with chance 0.25^5 = 1/1024.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_() >= 70) {
			if ((Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25)) {
				// The sound plays only when world is a Level; one Level call is used when m_5776_
				// is false and the other when it is true, both at volume 1 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:suit_damage_breath")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:suit_damage_breath")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// This runs after a successful roll even when world is not a Level, setting
				// m_20301_ to the value read by m_20146_ minus 5.
				entity.m_20301_((entity.m_20146_() - 5));
			}
		}
		// Caps SuitFilter at 100: a value of 130 is written back as 100, and a value of exactly
		// 100 is also rewritten and synced. No lower bound is applied anywhere here.
		if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter >= 100) {
			{
				double _setval = 100;
				entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuitFilter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Filter drain depends only on WorldRadiationInfect from the world's MapVariables, not on
		// the armour. The thresholds nest, so at 2500 two independent rolls run per call, each
		// with chance 1/1024.
		if ((CoptechModVariables.MapVariables.get(world).WorldRadiationInfect) >= 1000) {
			if ((Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25)) {
				{
					double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 1;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuitFilter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This roll sits inside the >= 1000 branch, so it adds to the first roll rather than
			// replacing it, taking 3 on success.
			if ((CoptechModVariables.MapVariables.get(world).WorldRadiationInfect) >= 2000) {
				if ((Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25)) {
					{
						double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 3;
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SuitFilter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// This is the largest step, taking 5; a call in which all three rolls pass lowers
			// SuitFilter by 1 + 3 + 5 = 9 in total.
			if ((CoptechModVariables.MapVariables.get(world).WorldRadiationInfect) >= 3000) {
				if ((Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25) && (Math.random() <= 0.25)) {
					{
						double _setval = (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter - 5;
						entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SuitFilter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
