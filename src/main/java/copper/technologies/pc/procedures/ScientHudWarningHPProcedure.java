/*
 * Returns true only while the suit battery is above zero and the entity's health is above 3 and at
 * most 6; a non-living entity reads health as -1 and gets false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ScientHudWarningHPProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).SuitBattary <= 0)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 6 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 3;
	}
}
