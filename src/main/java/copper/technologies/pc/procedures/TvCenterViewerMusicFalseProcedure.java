/*
 * Returns true when the player's PlayerTVmusic has content, meaning it is neither empty nor just
 * two double-quote characters. A missing capability falls back to a fresh PlayerVariables, and a
 * null entity gives false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class TvCenterViewerMusicFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmusic
				.equals("")
				|| (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmusic.equals("\"\""))
				== false);
	}
}
