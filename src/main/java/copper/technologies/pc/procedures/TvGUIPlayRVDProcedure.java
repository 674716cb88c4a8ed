/*
 * Launches rvd playback from the TV screen. When the entity's mode is "RVD" and its rvd value is
 * nonzero, it copies that value into the world's TV state, records the given coordinates, clears
 * the world channel and music and sets a console status. After a queued delay of 10 it resets the
 * entity's rvd value to 0. In every other case it only writes a status string to the world's
 * console field.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TvGUIPlayRVDProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The equals test is case-sensitive. If the capability is absent, a fresh PlayerVariables
		// supplies the mode, so the result depends on that class's default.
		if ((((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmode).equals(("RVD")))) {
			if (!((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVrvd == 0)) {
				CoptechModVariables.MapVariables.get(world).WorldTVchannel = 0;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).WorldTVmusic = "";
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TVconsole = "RVD select and launch";
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).WorldTVrvd = (entity
						.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVrvd;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TvDetectX = x;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TvDetectY = y;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				CoptechModVariables.MapVariables.get(world).TvDetectZ = z;
				CoptechModVariables.MapVariables.get(world).syncData(world);
				// The reset is queued rather than done immediately, so the entity keeps its rvd
				// value during the delay. When the delay ends, the value is set to 0 regardless of
				// what happened in between.
				CoptechMod.queueServerWork(10, () -> {
					(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVrvd = 0;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> capability.syncPlayerVariables(entity));
				});
			} else if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVrvd == 0) {
				CoptechModVariables.MapVariables.get(world).TVconsole = "RVD media none select";
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else {
				CoptechModVariables.MapVariables.get(world).TVconsole = "RVD crushed";
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// Any mode other than "RVD", for example "VINYL", leaves every field except TVconsole
			// untouched.
			CoptechModVariables.MapVariables.get(world).TVconsole = "Failed mode";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
