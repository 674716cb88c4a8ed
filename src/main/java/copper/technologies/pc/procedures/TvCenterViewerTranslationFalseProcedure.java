/*
 * Returns true only when WorldTVmessage and WorldTVmusic are each empty or just two double-quote
 * characters and WorldTVrvd is 0. For example, both strings blank with WorldTVrvd 2 gives false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TvCenterViewerTranslationFalseProcedure {
	public static boolean execute(LevelAccessor world) {
		return ((((CoptechModVariables.MapVariables.get(world).WorldTVmessage.equals("")
				|| CoptechModVariables.MapVariables.get(world).WorldTVmessage.equals("\"\"")) == false)
				|| ((CoptechModVariables.MapVariables.get(world).WorldTVmusic.equals("")
						|| CoptechModVariables.MapVariables.get(world).WorldTVmusic.equals("\"\"")) == false))
				|| CoptechModVariables.MapVariables.get(world).WorldTVrvd != 0) == false;
	}
}
