/*
 * A harmful effect that sets only its category, color and translation key. It keeps MobEffect's
 * default tick behaviour, unlike level 1.
 */
package copper.technologies.pc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RadiationLevel2MobEffect extends MobEffect {
	public RadiationLevel2MobEffect() {
		super(MobEffectCategory.HARMFUL, -13382656);
	}

	@Override
	public String m_19481_() {
		return "effect.coptech.radiation_level_2";
	}
}
