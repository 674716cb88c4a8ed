package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class TvProcedureClearAllProcedure {
	// Clears what the Info page shows of the player's preparations: mode, text, RVD and vinyl
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerTVmode = "No Select";
			capability.PlayerTVmessage = "";
			capability.PlayerTVrvd = 0;
			capability.PlayerTVmusic = "";
			// One sync covers all four writes, so they reach the client together.
			capability.syncPlayerVariables(entity);
		});
	}
}
