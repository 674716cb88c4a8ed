/*
 * Applies one step of radiation to an entity. It sets radiation stage 1 in the player-variable
 * capability and syncs it. A living entity at 5 health or less gets an effect for 60 ticks at
 * amplifier 1, and there is a tiny chance of 1 damage.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RadiationEffectProcedure1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (double) 1;
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.radiation_stage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A non-living entity yields -1, which passes the health test, but the inner instanceof
		// check then skips the effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) <= 5) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 60, 1));
		}
		// Six nested checks each pass with probability 0.05, so damage lands with chance 0.05^6 =
		// 1.5625e-8, about once in 64 million calls.
		if (Math.random() <= 0.05) {
			if (Math.random() <= 0.05) {
				if (Math.random() <= 0.05) {
					if (Math.random() <= 0.05) {
						if (Math.random() <= 0.05) {
							if (Math.random() <= 0.05) {
								entity.m_6469_(DamageSource.f_19319_, 1);
							}
						}
					}
				}
			}
		}
	}
}
