/*
 * Switches the block at the given position between two cooling variants, depending on the block
 * directly beneath it. When the active variant is placed under an empty portal core, the core is
 * also filled and a sound plays. Each replacement copies over those properties of the old state
 * that the new block shares, then writes the state with update flag 3. The two top-level branches
 * test opposite conditions, so exactly one of them runs per call.
 */
package copper.technologies.pc.procedures;

import com.google.common.collect.UnmodifiableIterator;

import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class AtomCoolingProcedureProcedure {
	/**
	 * The double coordinates are turned into a BlockPos, and the block at (x, y, z) is the one
	 * that gets replaced.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49990_ || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49990_) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.ATOM_COOLING_TRUE.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// carry over the old state's property values where the new block has them
				UnmodifiableIterator _boi = _bso.m_61148_().entrySet().iterator();
				while (_boi.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) _boi.next();
					// Properties are matched by name, so one that the new block lacks comes back
					// null and is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the new property does not accept throws here and is ignored,
							// which leaves the new block's default value in place.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.m_7731_(_pos, _bs, 3);
			}
			// The core above is filled only when it is PORTAL_CORE_NULL; any other block there is
			// left as it is.
			if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == CoptechModBlocks.PORTAL_CORE_NULL.get()) {
				if (world instanceof Level _level) {
					// On the server the sound is sent to nearby players with no player excluded;
					// on the client it is played locally only.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:extractor_use_water")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:extractor_use_water")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					BlockPos _pos = new BlockPos(x, y + 1, z);
					BlockState _bs = CoptechModBlocks.PORTAL_CORE_FULL.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					UnmodifiableIterator _boi = _bso.m_61148_().entrySet().iterator();
					while (_boi.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) _boi.next();
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		}
		// This is the negation of the first test, so the inactive variant is placed whenever the
		// block below does not match.
		if (!(world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49990_) && !(world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_49990_)) {
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.ATOM_COOLING_FALSE.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				UnmodifiableIterator _boi = _bso.m_61148_().entrySet().iterator();
				while (_boi.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) _boi.next();
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
