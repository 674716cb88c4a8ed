/*
 * A beneficial mob effect that hands each m_6742_ call to PoisonAntidoteProcedureProcedure, and
 * whose m_6584_ returns true for every duration and amplifier.
 */
package copper.technologies.pc.potion;

import copper.technologies.pc.procedures.PoisonAntidoteProcedureProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PoisonAntidoteMobEffect extends MobEffect {
	public PoisonAntidoteMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684826);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.poison_antidote";
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifer) {
		PoisonAntidoteProcedureProcedure.execute(livingEntity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
