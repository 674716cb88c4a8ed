/*
 * Restarts the audio at x, y, z with the music_disc.cat sound. On a server level it first issues
 * stopsound @a, which silences every player. It then checks the four horizontal neighbours for
 * SPEAKERS blocks and the position itself for the LAPTOP_ON block. Each match plays the track once
 * more, always at x, y, z.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class PlayCatProcedure {

	/**
	 * The stop command runs from a source placed at x, y, z with permission level 4. When world is
	 * not a ServerLevel, this step is skipped and only the plays happen.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		//stop sound
		if (world instanceof ServerLevel level)
			level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, level, 4, "", Component.m_237113_(""), level.m_7654_(), null).m_81324_(), "stopsound @a");
		//speaker cheks
		if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == CoptechModBlocks.SPEAKERS.get()) {
			// Only a Level can play sound here, so a world that is only a LevelAccessor passes the
			// speaker test and still plays nothing.
			if (world instanceof Level _level) {
				// On the logical server the sound goes out to players in range; on the client only
				// the local player hears it.
				if (!_level.m_5776_()) {
					// Passing null as the player leaves no one out of the broadcast; volume and
					// pitch are both 1.
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1));
				} else {
					// false asks for no delay based on the listener's distance.
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1), false);
				}
			}
		}
		if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == CoptechModBlocks.SPEAKERS.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1), false);
				}
			}
		}
		// Worked case: speakers at x - 1 and z + 1 pass two of the four tests, so the cat track
		// starts twice on top of itself.
		if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == CoptechModBlocks.SPEAKERS.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1), false);
				}
			}
		}
		if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == CoptechModBlocks.SPEAKERS.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1), false);
				}
			}
		}
		//laptop noise
		if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.LAPTOP_ON.get()) {
			// This test looks at x, y, z rather than a neighbour, and adds one more play when that
			// block is LAPTOP_ON.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music_disc.cat"))), SoundSource.NEUTRAL, (float) (1), (float) (1), false);
				}
			}
		}
	}
}
