/*
 * Applies m_6469_ with DamageSource.f_19314_ and amount 6 to the entity, doing nothing when it is
 * null.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class BleedingDamageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(DamageSource.f_19314_, 6);
	}
}
