/*
 * Passes DamageSource.f_19318_ with amount 50 to m_6469_ only when m_20159_ is false; a null
 * entity is ignored.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class TurretBreakProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_20159_())) {
			entity.m_6469_(DamageSource.f_19318_, (float) 50);
		}
	}
}
