/*
 * A neutral mob effect that hands each m_6742_ call to FrozenEffectProcedure, and whose m_6584_
 * returns true for every duration and amplifier.
 */
package copper.technologies.pc.potion;

import copper.technologies.pc.procedures.FrozenEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FrozenMobEffect extends MobEffect {
	public FrozenMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16751002);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.frozen";
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifer) {
		FrozenEffectProcedure.execute(livingEntity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
