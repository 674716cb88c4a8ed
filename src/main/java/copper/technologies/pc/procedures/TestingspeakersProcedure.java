/*
 * Plays the coptech:speakers_testing sound at x, y, z once for each of five separate checks: a
 * SPEAKERS block at any of the four horizontal neighbours (x±1 or z±1, same y), and a LAPTOP_ON
 * block at the position itself. The checks run one after another with no early exit. A position
 * with speakers on both x sides therefore plays the sound twice. Nothing plays unless the world is
 * a Level.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TestingspeakersProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each check builds a new BlockPos and compares the block found there with the registered
		// SPEAKERS block by identity. The sound event is looked up again in the registry by its id
		// on every match.
		if (world.m_8055_(new BlockPos(x + 1, y, z))
				.m_60734_() == CoptechModBlocks.SPEAKERS.get()
				&& world instanceof Level _level) {
			// The branch on m_5776_ sends the same sound, NEUTRAL source, volume 1 and pitch 1, to
			// one of two level calls. m_5594_ takes a null first argument and a BlockPos; m_7785_
			// takes the raw coordinates and false.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world.m_8055_(new BlockPos(x - 1, y, z))
				.m_60734_() == CoptechModBlocks.SPEAKERS.get()
				&& world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world.m_8055_(new BlockPos(x, y, z + 1))
				.m_60734_() == CoptechModBlocks.SPEAKERS.get()
				&& world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world.m_8055_(new BlockPos(x, y, z - 1))
				.m_60734_() == CoptechModBlocks.SPEAKERS.get()
				&& world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Unlike the four checks above, this one tests the block at x, y, z itself, and against
		// LAPTOP_ON rather than SPEAKERS.
		if (world.m_8055_(new BlockPos(x, y, z))
				.m_60734_() == CoptechModBlocks.LAPTOP_ON.get()
				&& world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_testing")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
