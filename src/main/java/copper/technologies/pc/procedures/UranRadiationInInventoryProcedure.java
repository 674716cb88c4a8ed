/*
 * Randomly applies radiation to an entity. An entity without level 1 receives level 1. One that
 * already has it receives level 2. Both effects last 60 ticks at amplifier 1, flagged ambient and
 * visible.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UranRadiationInInventoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// five chained 10% rolls: roughly a 1 in 100000 chance per call
		if (Math.random() <= 0.1) {
			if (Math.random() <= 0.1) {
				if (Math.random() <= 0.1) {
					if (Math.random() <= 0.1) {
						if (Math.random() <= 0.1) {
							// An entity that is not living passes this negated check, but the
							// inner type test then fails, so nothing is applied.
							if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CoptechModMobEffects.RADIATION_LEVEL_1.get()))) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_1.get(), 60, 1, true, true));
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.RADIATION_LEVEL_2.get(), 60, 1, true, true));
							}
						}
					}
				}
			}
		}
	}
}
