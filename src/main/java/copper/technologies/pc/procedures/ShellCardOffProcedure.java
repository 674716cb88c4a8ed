/*
 * The negation of ShellCardOnProcedure, except that a null entity gives false, as it does there.
 */
package copper.technologies.pc.procedures;

import net.minecraft.world.entity.Entity;

public class ShellCardOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !ShellCardOnProcedure.execute(entity);
	}
}
