/*
 * Returns true when the suit battery is above zero and the entity's health is at most 3.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ScientHudDangerHPProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity reads health -1, which passes the <= 3 test, so its battery alone
		// decides; health 3.5 fails.
		if ((!((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitBattary <= 0)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 3))) {
			return true;
		}
		return false;
	}
}
