/*
 * Leaves the TV screen for one entity: it clears the entity's TV message, sets its mode to "No
 * Select" and its channel to 0, syncing after each write, and then calls m_6915_ when the entity
 * is a Player.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TvGUIExitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmessage = ("");
		entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmode = ("No Select");
		entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVchannel = 0;
		entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
		// Only the entity's own capability is reset here; the world's TV message, music and
		// channel stay as they are, unlike TvGUIAbortProcedure.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
