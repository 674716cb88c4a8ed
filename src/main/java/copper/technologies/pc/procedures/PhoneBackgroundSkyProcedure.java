/*
 * True when the world's saved phone_background is exactly "Sky", case-sensitive. A null value
 * would throw.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class PhoneBackgroundSkyProcedure {
	public static boolean execute(LevelAccessor world) {
		return (CoptechModVariables.MapVariables.get(world).phone_background).equals("Sky");
	}
}
