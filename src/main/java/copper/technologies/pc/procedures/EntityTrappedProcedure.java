/*
 * Traps an entity shortly after the call. The work is deferred by queueServerWork with a delay of
 * 2. The entity is then slowed heavily, held in place through the air block's stuck-in-block
 * motion, and given BLEEDING unless it already has it.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModMobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class EntityTrappedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CoptechMod.queueServerWork(2, () -> {
			// Slowness at amplifier 255 lasts only 3 ticks, so it wears off unless it is applied
			// again.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 3, (int) 255));
			// Hold the entity in place as if stuck in a block
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// The hasEffect check keeps repeated calls from restarting the 128-tick BLEEDING at
			// amplifier 1. Entities that are not living get neither effect but are still held in
			// place.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) CoptechModMobEffects.BLEEDING.get()) : false) && (entity instanceof LivingEntity _entity))
				_entity.m_7292_(new MobEffectInstance((MobEffect) CoptechModMobEffects.BLEEDING.get(), (int) 128, (int) 1));
		});
	}
}
