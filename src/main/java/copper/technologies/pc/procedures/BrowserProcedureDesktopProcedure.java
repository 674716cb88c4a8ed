/*
 * Sets the player's pc_ovarlay variable to "desktop" and syncs it. A null entity, or one without
 * the capability, is left unchanged.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class BrowserProcedureDesktopProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = ("desktop");
		entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CoptechModVariables.PlayerVariables) capability).pc_ovarlay = _setval;
			// The sync runs after the assignment, so it carries the new value.
			capability.syncPlayerVariables(entity);
		});
	}
}
