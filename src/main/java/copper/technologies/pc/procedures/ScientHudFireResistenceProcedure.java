/*
 * Returns true when the suit battery is above zero and the SuitLavaCooldown flag in the player
 * variables is set.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class ScientHudFireResistenceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A battery of 0 or below gives false even when the flag is true, and then the flag is
		// never read.
		if ((!((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary <= 0)
				&& (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitLavaCooldown)) {
			return true;
		}
		return false;
	}
}
