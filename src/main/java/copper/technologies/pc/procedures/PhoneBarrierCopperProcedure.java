/*
 * True whenever the entity does not hold the iron custom phone, including when it holds no phone.
 * A null entity gives false.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;

public class PhoneBarrierCopperProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !PhoneBarrierIronProcedure.execute(entity);
	}
}
