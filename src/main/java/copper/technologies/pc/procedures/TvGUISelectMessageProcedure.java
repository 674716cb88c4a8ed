/*
 * Sets the entity's TV mode to "MESSAGE" and syncs it, but only when the player-variables
 * capability is present; a null entity or a missing capability changes nothing.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class TvGUISelectMessageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = ("MESSAGE");
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerTVmode = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
