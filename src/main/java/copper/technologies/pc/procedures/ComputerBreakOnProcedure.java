/*
 * Switches off every running screen beside a computer and then plays a sound. The method looks at
 * the four horizontal neighbours of the given position. Each neighbour holding one of eleven
 * screen blocks is rebuilt as MONITOR_TURNED_OFF, and it keeps any property values that both
 * blocks share. The four neighbours are handled one after another and independently of each other.
 * After them, the coptech:pc_off_hurt sound plays at the position, whether or not anything
 * changed.
 */
package copper.technologies.pc.procedures;

import com.google.common.collect.UnmodifiableIterator;

import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class ComputerBreakOnProcedure {
	/**
	 * The y coordinate is never offset, so only neighbours on the same layer can change. Example:
	 * for (10, 64, -5) the positions checked, in order, are (11, 64, -5), (9, 64, -5), (10, 64,
	 * -4) and (10, 64, -6).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A neighbour counts as a running screen only for MONITOR_TURNED_ON, MONITOR_BSOD or one
		// of the nine COMPUTER_LOADING blocks. Any other block is left alone, MONITOR_TURNED_OFF
		// included, so a second call changes nothing further but still plays the sound.
		if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.MONITOR_TURNED_ON.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.MONITOR_BSOD.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_1.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_2.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_3.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_4.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_5.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_6.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_7.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_8.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_9.get()) {
			{
				BlockPos _bp = new BlockPos(x + 1, y, z);
				// The rebuild starts from the default state of MONITOR_TURNED_OFF. The loop below
				// only overwrites properties that the old state also has, so every other property
				// keeps its default value.
				BlockState _bs = ((Block) CoptechModBlocks.MONITOR_TURNED_OFF.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// The loop walks each property entry of the old state from m_61148_. The key's
				// m_61708_ value is looked up with m_61081_ in the new block's m_49965_, so a
				// property the off monitor lacks comes back null and is skipped.
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> it = _bso.m_61148_().entrySet()
						.iterator(); it.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> property = it.next();
					Property _property = _bs.m_60734_().m_49965_().m_61081_(property.getKey().m_61708_());
					// A value the matched property will not accept makes m_61124_ throw. The empty
					// catch drops that value, so the property keeps what _bs already held and the
					// loop goes on with the next entry.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) property.getValue());
						} catch (Exception e) {
						}
				}
				// The write happens only once all properties are copied. _bso was read before this
				// write, so the copied values are those of the screen being replaced.
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// This is the same replacement for the neighbour at x - 1. A match on one side never stops
		// the other sides from being checked.
		if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.MONITOR_TURNED_ON.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.MONITOR_BSOD.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_1.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_2.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_3.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_4.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_5.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_6.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_7.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_8.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_9.get()) {
			{
				BlockPos _bp = new BlockPos(x - 1, y, z);
				BlockState _bs = ((Block) CoptechModBlocks.MONITOR_TURNED_OFF.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> it = _bso.m_61148_().entrySet()
						.iterator(); it.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> property = it.next();
					Property _property = _bs.m_60734_().m_49965_().m_61081_(property.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) property.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// This is the same replacement for the neighbour at z + 1.
		if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.MONITOR_TURNED_ON.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.MONITOR_BSOD.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_1.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_2.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_3.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_4.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_5.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_6.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_7.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_8.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_9.get()) {
			{
				BlockPos _bp = new BlockPos(x, y, z + 1);
				BlockState _bs = ((Block) CoptechModBlocks.MONITOR_TURNED_OFF.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> it = _bso.m_61148_().entrySet()
						.iterator(); it.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> property = it.next();
					Property _property = _bs.m_60734_().m_49965_().m_61081_(property.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) property.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// This is the same replacement for the neighbour at z - 1, the last of the four.
		if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.MONITOR_TURNED_ON.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.MONITOR_BSOD.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_1.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_2.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_3.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_4.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_5.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_6.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_7.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_8.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.COMPUTER_LOADING_9.get()) {
			{
				BlockPos _bp = new BlockPos(x, y, z - 1);
				BlockState _bs = ((Block) CoptechModBlocks.MONITOR_TURNED_OFF.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> it = _bso.m_61148_().entrySet()
						.iterator(); it.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> property = it.next();
					Property _property = _bs.m_60734_().m_49965_().m_61081_(property.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) property.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// The sound plays once per call, after all four neighbour checks. A LevelAccessor that is
		// not a Level gets no sound at all.
		if (world instanceof Level _level) {
			// The m_5776_ result picks the call. When it is false, m_5594_ gets a null first
			// argument and the block position; when it is true, m_7785_ gets the raw double
			// coordinates and a final false. Both calls use the NEUTRAL source with volume 1 and
			// pitch 1.
			if (!_level.m_5776_())
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_off_hurt")), SoundSource.NEUTRAL, 1,
						1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_off_hurt")), SoundSource.NEUTRAL, 1, 1, false);
		}
	}
}
