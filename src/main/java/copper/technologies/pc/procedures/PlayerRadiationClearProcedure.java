/*
 * Cures radiation. It removes all three radiation level effects from a living entity, then sets
 * the radiation_stage player variable to 0 and calls syncPlayerVariables.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModMobEffects;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PlayerRadiationClearProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_1.get());
			_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_2.get());
			_entity.m_21195_(CoptechModMobEffects.RADIATION_LEVEL_3.get());
		}
		{
			// The reset runs for non-living entities too, and does nothing when the capability is
			// absent.
			double _setval = 0;
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.radiation_stage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
