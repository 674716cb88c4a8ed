/*
 * Returns the negation of the translation-false check: true when either string has other content
 * or WorldTVrvd is not 0. For example, a non-blank message with blank music and WorldTVrvd 0 gives
 * true.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TvCenterViewerTranslationTrueProcedure {
	public static boolean execute(LevelAccessor world) {
		return ((((CoptechModVariables.MapVariables.get(world).WorldTVmessage.equals("")
				|| CoptechModVariables.MapVariables.get(world).WorldTVmessage.equals("\"\"")) == true)
				&& ((CoptechModVariables.MapVariables.get(world).WorldTVmusic.equals("")
						|| CoptechModVariables.MapVariables.get(world).WorldTVmusic.equals("\"\"")) == true))
				&& CoptechModVariables.MapVariables.get(world).WorldTVrvd == 0) == false;
	}
}
