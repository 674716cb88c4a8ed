/*
 * Stores the given coordinates in the entity's player-variable capability as Locate_X, Locate_Y
 * and Locate_Z.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;

public class GpsPlayerTickProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (x);
			// Each field is written and synced in its own ifPresent, so one call sends three
			// syncs. If the capability is absent, nothing is stored.
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Locate_X = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (y);
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Locate_Y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (z);
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Locate_Z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
