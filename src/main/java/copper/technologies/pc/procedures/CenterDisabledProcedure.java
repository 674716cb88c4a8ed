/*
 * Switches the radio center at the given position to its off variant. When a powered receiver and
 * a powered analyzer flank the center on the X or Z axis, both of them are switched off too. Each
 * swap starts from the new block's default state and copies over every property of the old state
 * that the new block also has by name, such as its facing, and then writes it with flag 3. The X
 * and Z checks are separate, so a center with a matching pair on both axes turns off both pairs.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CenterDisabledProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			BlockPos _bp = new BlockPos(x, y, z);
			// The center is switched off first and without any condition, so it goes off even when
			// no receiver or analyzer pair matches.
			BlockState _bs = CoptechModBlocks.RADIO_CENTEROFF.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// Properties are matched by name. Ones the new block lacks are skipped, and a value
			// the new property rejects is swallowed by the empty catch, so that property keeps its
			// default value.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 makes the change update neighbouring blocks and also sends it to clients.
			world.m_7731_(_bp, _bs, 3);
		}
		// This only matches the receiver on variant at x+1 together with the analyzer on variant
		// at x-1. Off variants, a swapped order or only one of the two leaves both neighbours as
		// they are.
		if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON
				.get()
				&& (world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON.get()) {
			{
				// Neither write reads the other position, so the order of the analyzer and
				// receiver swaps does not matter.
				BlockPos _bp = new BlockPos(x - 1, y, z);
				BlockState _bs = CoptechModBlocks.RADIO_ANALYZEROFF.get().m_49966_();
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
			{
				BlockPos _bp = new BlockPos(x + 1, y, z);
				BlockState _bs = CoptechModBlocks.RADIO_RECIVER_OFF.get().m_49966_();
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
		}
		// This is the same check along Z, with the receiver at z+1 and the analyzer at z-1. It
		// runs even when the X pair already matched.
		if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == CoptechModBlocks.RADIO_RECIVER_ON.get()
				&& (world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == CoptechModBlocks.RADIO_ANALYZER_ON
						.get()) {
			{
				BlockPos _bp = new BlockPos(x, y, z - 1);
				BlockState _bs = CoptechModBlocks.RADIO_ANALYZEROFF.get().m_49966_();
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
			{
				BlockPos _bp = new BlockPos(x, y, z + 1);
				BlockState _bs = CoptechModBlocks.RADIO_RECIVER_OFF.get().m_49966_();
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
		}
	}
}
