/*
 * Calls m_21219_ on the entity when it is a LivingEntity; a null or non-living entity gets
 * nothing.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CoppermilkuseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
