package copper.technologies.pc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HealthGlueEffectMobEffect extends MobEffect {
	public HealthGlueEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39322);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.health_glue_effect";
	}
}
