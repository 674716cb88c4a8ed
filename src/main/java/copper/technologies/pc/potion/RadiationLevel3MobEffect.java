/*
 * A harmful effect that sets only its category, color and translation key. It keeps MobEffect's
 * default tick behaviour, unlike level 1.
 */
package copper.technologies.pc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RadiationLevel3MobEffect extends MobEffect {
	public RadiationLevel3MobEffect() {
		super(MobEffectCategory.HARMFUL, -16738048);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.radiation_level_3";
	}
}
