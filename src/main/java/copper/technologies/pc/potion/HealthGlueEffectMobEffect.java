/*
 * A beneficial effect that removes Bleeding from the entity on each tick while it lasts.
 */
package copper.technologies.pc.potion;

import copper.technologies.pc.init.CoptechModMobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HealthGlueEffectMobEffect extends MobEffect {
	public HealthGlueEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39322);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.health_glue_effect";
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifier) {
		// Because this runs every tick, Bleeding applied after the glue took effect is removed on
		// the next tick as well.
		livingEntity.m_21195_(CoptechModMobEffects.BLEEDING.get());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
