package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CheckerCaseActivatorProcedure {
	/**
	 * Puts the checker case into its error state right away. On the server work queue it then
	 * schedules a re-check 100 ticks later. If the case is still in the error state at that point,
	 * the block directly below decides the result: a match with any of the five listed vanilla
	 * blocks switches it on, and anything else switches it off. Every swap keeps the old state's
	 * matching properties by name and writes with flag 3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			BlockPos _bp = new BlockPos(x, y, z);
			// The error state is both visible and used as a marker, because the deferred task acts
			// only when it still finds this block.
			BlockState _bs = CoptechModBlocks.CHECKER_CASE_ERR.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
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
		// After 100 ticks, switch on or off depending on the block underneath
		CoptechMod.queueServerWork(100, () -> {
			// If the case is broken or replaced within the 100 ticks, the task does nothing. If it
			// is activated twice, the first task's check also covers the second activation, and
			// the later task finds on or off and does nothing.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.CHECKER_CASE_ERR.get()) {
				// The block below is read again for each comparison, and any one of the five
				// matches is enough.
				if ((world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_220855_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50377_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50378_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50379_
						|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50259_) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						// The old state here is the error state, which already carries the
						// properties copied from before activation.
						BlockState _bs = CoptechModBlocks.CHECKER_CASE_ON.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_()
									.m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = CoptechModBlocks.CHECKER_CASE_OFF.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_()
									.m_61081_(entry.getKey().m_61708_());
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
		});
	}
}
