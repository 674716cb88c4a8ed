/*
 * Applies m_6469_ with DamageSource.f_19305_ and 800, then m_20254_ with 15; a null entity is
 * ignored.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class BlackHoleGenerateEnterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(DamageSource.f_19305_, 800);
		entity.m_20254_(15);
	}
}
