/*
 * A harmful status effect that calls BleedingDamageProcedure on the affected entity. The duration
 * check always returns true, so that call happens on every tick of the effect, whatever its
 * amplifier. The super call supplies the category and the effect's color.
 */
package copper.technologies.pc.potion;

import copper.technologies.pc.procedures.BleedingDamageProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.bleeding";
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifier) {
		BleedingDamageProcedure.execute(livingEntity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
