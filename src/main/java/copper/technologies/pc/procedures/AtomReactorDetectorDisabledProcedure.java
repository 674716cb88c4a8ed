/*
 * Returns false when the world is a full Level and its check at the given block position passes,
 * otherwise true.
 */
package copper.technologies.pc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AtomReactorDetectorDisabledProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _lvl1 && _lvl1.m_46753_(new BlockPos(x, y, z))) {
			return false;
		}
		return true;
	}
}
