/*
 * A harmful effect that calls RadiationEffectProcedure1Procedure on each tick, for any amplifier,
 * because the duration check always returns true. Unlike levels 2 and 3, it overrides the tick.
 * PlayerRadiationClearProcedure removes it together with the other two levels.
 */
package copper.technologies.pc.potion;

import copper.technologies.pc.procedures.RadiationEffectProcedure1Procedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RadiationLevel1MobEffect extends MobEffect {
	public RadiationLevel1MobEffect() {
		super(MobEffectCategory.HARMFUL, -10027264);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.radiation_level_1";
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifier) {
		RadiationEffectProcedure1Procedure.execute(livingEntity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
