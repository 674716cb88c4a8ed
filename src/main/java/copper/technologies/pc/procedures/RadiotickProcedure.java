/*
 * Plays radio sounds at a position each time it is called. A looping radio sound plays on every
 * call, and an extra random sound plays 5% of the time. The shared radio_music world variable then
 * picks a track. Values 1 to 4 play radio_music_1 to radio_music_4 once, then reset the variable
 * to 0 and sync, so the next call plays no track. The value -1 plays sos_radio on every call
 * without a reset, and 0 or any other value plays no track.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RadiotickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On the server the sound is played with a null player, so every nearby player hears it;
		// on the client it plays only locally, with no distance delay. Every sound here uses the
		// neutral category at volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:radio_loop")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:radio_loop")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// This roll is independent of the track choice below, so the random sound can play
		// alongside any track.
		if (Math.random() <= 0.05) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_random")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_random")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Each branch re-reads radio_music, and a played track resets it to 0, so at most one
		// numbered track plays per call. For example, value 2 plays radio_music_2, and the later
		// checks for 3 and 4 then see 0.
		if ((CoptechModVariables.MapVariables.get(world).radio_music) == -1) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:sos_radio")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:sos_radio")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((CoptechModVariables.MapVariables.get(world).radio_music) == 1) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_1")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_1")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Resetting to 0 makes the track play only once, and syncData pushes the new value
				// to clients.
				double _setval = (double) 0;
				CoptechModVariables.MapVariables.get(world).radio_music = _setval;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((CoptechModVariables.MapVariables.get(world).radio_music) == 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_2")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_2")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				double _setval = (double) 0;
				CoptechModVariables.MapVariables.get(world).radio_music = _setval;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((CoptechModVariables.MapVariables.get(world).radio_music) == 3) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_3")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_3")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				double _setval = (double) 0;
				CoptechModVariables.MapVariables.get(world).radio_music = _setval;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((CoptechModVariables.MapVariables.get(world).radio_music) == 4) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_4")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("coptech:radio_music_4")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				double _setval = (double) 0;
				CoptechModVariables.MapVariables.get(world).radio_music = _setval;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
