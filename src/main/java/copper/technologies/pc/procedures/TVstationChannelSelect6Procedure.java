/*
 * Clears the shared TV message and music and sets the player's PlayerTVchannel to 6, syncing after
 * each change. Unlike channels 2 to 5, no delayed reset to 0 is queued, so the value stays 6 until
 * another procedure writes it.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TVstationChannelSelect6Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CoptechModVariables.MapVariables.get(world).WorldTVmessage = "";
		CoptechModVariables.MapVariables.get(world).syncData(world);
		CoptechModVariables.MapVariables.get(world).WorldTVmusic = "";
		CoptechModVariables.MapVariables.get(world).syncData(world);
		{
			double _setval = (double) (double) 6;
			// The write and sync happen only when the entity has the player-variables capability.
			entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerTVchannel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
