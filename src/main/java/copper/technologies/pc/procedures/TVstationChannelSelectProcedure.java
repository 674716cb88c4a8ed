/*
 * Switches the world TV to the channel the player picked, then holds WorldTVchannel at that value
 * for 20 server ticks before setting it back to 0. While WorldTVchannel is nonzero, further calls
 * do nothing.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TVstationChannelSelectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 0) {
			// WorldTVrvd is reset to 0 on every accepted switch.
			CoptechModVariables.MapVariables.get(world).WorldTVrvd = 0.0;
			CoptechModVariables.MapVariables.get(world).syncData(world);
			// orElse supplies a fresh PlayerVariables when the capability is absent, so that
			// object's default PlayerTVchannel is used.
			CoptechModVariables.MapVariables.get(world).WorldTVchannel = entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CoptechModVariables.PlayerVariables()).PlayerTVchannel;
			CoptechModVariables.MapVariables.get(world).syncData(world);
			CoptechModVariables.MapVariables.get(world).TVconsole = "switching channel";
			CoptechModVariables.MapVariables.get(world).syncData(world);
			// After 20 ticks the world channel returns to 0, which lets the next switch through.
			CoptechMod.queueServerWork(20, () -> {
				CoptechModVariables.MapVariables.get(world).WorldTVchannel = 0.0;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			});
		}
	}
}
