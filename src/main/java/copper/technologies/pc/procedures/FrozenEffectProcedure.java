/*
 * Deals 1 point of freeze damage only when all three independent draws pass, a chance of 0.1 × 0.1
 * × 0.5 = 0.005, or about once per 200 calls.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class FrozenEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() >= 0.9) {
			if (Math.random() >= 0.9) {
				if (Math.random() >= 0.5) {
					entity.m_6469_(DamageSource.f_146701_, (float) 1);
				}
			}
		}
	}
}
