/*
 * Returns true when a living entity's m_21223_ is at most 4. A non-living entity maps to -1 and
 * also returns true; a null entity returns false.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TurretParticleCreateProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 4);
	}
}
