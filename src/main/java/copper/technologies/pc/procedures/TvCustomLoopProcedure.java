/*
 * Refreshes a TV block to match world-wide settings stored in MapVariables and starts its looping
 * sound. After queueing a tv_loop sound 16 ticks ahead, it replaces the block at (x, y, z) in a
 * fixed order: a reset to TV_CHANNEL_0, then custom-message, channel, rvd and music variants. Each
 * variant is guarded by WorldTVmessage, WorldTVchannel, WorldTVrvd, WorldTVmusic and the m_6533_()
 * flag of world.m_6106_(). Every step reads the block now in the world and copies its matching
 * properties onto the new one. So the last step whose guard holds decides the final block, and
 * earlier replacements matter only for the properties they pass along.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class TvCustomLoopProcedure {

	/**
	 * No check is made on what block sits at (x, y, z); every step below replaces whatever is
	 * there.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The sound is delayed by 16 ticks, so all the block replacements below finish before it
		// plays. The lambda captures world and the coordinates and plays whatever block is at that
		// spot by then.
		CoptechMod.queueServerWork(16, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:tv_loop")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:tv_loop")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		});
		{
			// An unconditional reset to TV_CHANNEL_0, which is the result when no later guard
			// holds. Example: WorldTVchannel 7, WorldTVrvd 0 and an empty WorldTVmusic end here.
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = CoptechModBlocks.TV_CHANNEL_0.get().m_49966_();
			BlockState _bso = world.m_8055_(_pos);
			// Properties are matched by the name from m_61708_ on the new block's state
			// definition. A name the new block lacks gives null and is skipped. A value it cannot
			// take throws and is swallowed, so that property keeps its default.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The base state is written before any guard is checked, so the following steps read
			// TV_CHANNEL_0's state back as their _bso.
			world.m_7731_(_pos, _bs, 3);
		}
		// A non-empty message on channel 0 picks the NR message block when the m_6533_() flag is
		// true. This guard does not exclude a message made of two double-quote characters: such a
		// message sets the NR block here and the next step puts it back to TV_CHANNEL_0.
		if (((CoptechModVariables.MapVariables.get(world).WorldTVmessage).equals("")) == false && CoptechModVariables.MapVariables.get(world).WorldTVchannel == 0
				&& (world.m_6106_().m_6533_() == true)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_CUSTOM_MESSAGE_NR.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// An empty message, or one made only of two double-quote characters, resets to
		// TV_CHANNEL_0 whatever the channel. The later channel, rvd or music steps can still
		// override it.
		if (((CoptechModVariables.MapVariables.get(world).WorldTVmessage).equals("") || (CoptechModVariables.MapVariables.get(world).WorldTVmessage).equals("\"\""))) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_0.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// The HD counterpart of the NR step has the same message and channel-0 conditions plus the
		// quote check, but needs the m_6533_() flag to be false. So at most one of the two message
		// blocks is chosen.
		if (((CoptechModVariables.MapVariables.get(world).WorldTVmessage).equals("")) == false && ((CoptechModVariables.MapVariables.get(world).WorldTVmessage).equals("\"\"")) == false
				&& CoptechModVariables.MapVariables.get(world).WorldTVchannel == 0 && (world.m_6106_().m_6533_() == false)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_CUSTOM_MESSAGE_HD.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// WorldTVchannel values 1 to 5 each map to their own block, and any of them makes both
		// message steps fail because those need channel 0. Only one value can match, and any other
		// value leaves the earlier result in place.
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 1) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 2) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 3) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_3.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 4) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_4.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVchannel == 5) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_CHANNEL_5.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// The rvd steps come after the channel steps, so a WorldTVrvd of 1, 2 or 3 overrides any
		// channel or message block. Each value has a plain block for a true m_6533_() flag and an
		// HD block for a false one. Example: channel 4, rvd 2 and flag false set TV_CHANNEL_4
		// first and end on TV_RVD_CHANNEL_2HD.
		if (CoptechModVariables.MapVariables.get(world).WorldTVrvd == 1 && (world.m_6106_().m_6533_() == true)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_RVD_CHANNEL_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// This checks the same rvd value as the step above with the flag false, so only one of
		// each pair can match for a given flag.
		if (CoptechModVariables.MapVariables.get(world).WorldTVrvd == 1 && (world.m_6106_().m_6533_() == false)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_RVD_CHANNEL_1HD.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVrvd == 2 && (world.m_6106_().m_6533_() == true)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_RVD_CHANNEL_2.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVrvd == 2 && (world.m_6106_().m_6533_() == false)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_RVD_CHANNEL_2HD.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// WorldTVrvd 3 is the highest value mapped; 0 or any value above 3 skips all six rvd
		// steps.
		if (CoptechModVariables.MapVariables.get(world).WorldTVrvd == 3 && (world.m_6106_().m_6533_() == true)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_RVD_CHANNEL_3.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		if (CoptechModVariables.MapVariables.get(world).WorldTVrvd == 3 && (world.m_6106_().m_6533_() == false)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_RVD_CHANNEL_3HD.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// Music runs last and needs WorldTVrvd 0, so it never replaces an rvd block but does
		// replace any channel or message block. Example: channel 3, rvd 0 and a non-empty
		// WorldTVmusic give TV_CHANNEL_3 and then TV_MUSIC. An empty music string, or one of two
		// double-quote characters, leaves TV_CHANNEL_3.
		if (((CoptechModVariables.MapVariables.get(world).WorldTVmusic).equals("")) == false && ((CoptechModVariables.MapVariables.get(world).WorldTVmusic).equals("\"\"")) == false
				&& CoptechModVariables.MapVariables.get(world).WorldTVrvd == 0) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_MUSIC.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Like every step, this writes straight to the world, so each matching step before
				// it also made a real block change, not only the final one.
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
