/*
 * Mirror of the fluid-check Off procedure: when the block at (x, y, z) is
 * SATELITECOREPORTALCOREFULL and any PORTAL_CORE_NULL lies in the scanned cube, it becomes
 * SATELITECOREPORTALCORENULL and keeps its matching properties. If no such block is found, or the
 * start block is anything else, nothing is written.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class SatelitecoreportalcorefluidcheckOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean check = false;
		double check1 = 0;
		double check2 = 0;
		double check3 = 0;
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == CoptechModBlocks.SATELITECOREPORTALCOREFULL.get()) {
			check1 = -3;
			check = false;
			// scan a 32x32x32 area starting 3 blocks back on each axis
			for (int index0 = 0; index0 < (int) (32); index0++) {
				check2 = -3;
				for (int index1 = 0; index1 < (int) (32); index1++) {
					check3 = -3;
					for (int index2 = 0; index2 < (int) (32); index2++) {
						if (world.m_8055_(new BlockPos(x + check1, y + check2, z + check3)).m_60734_() == CoptechModBlocks.PORTAL_CORE_NULL.get()) {
							check = true;
						}
						check3 = check3 + 1;
					}
					check2 = check2 + 1;
				}
				check1 = check1 + 1;
			}
			if (check == true) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = CoptechModBlocks.SATELITECOREPORTALCORENULL.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// carry over matching properties from the old state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
