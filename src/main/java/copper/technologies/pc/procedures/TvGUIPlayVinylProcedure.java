/*
 * Starts vinyl music from the TV screen and first plays the panel click sound at the given
 * position. If the world's musicban flag is off, the entity's mode is "VINYL" and its music value
 * is neither empty nor two quote characters, it copies that music value to the world. In that case
 * it also records the coordinates and sets the console to "start play music", then clears the
 * entity's music value after a queued delay of 3. When musicban is on, the console reads "music
 * cant load".
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TvGUIPlayVinylProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos((x), (y), (z)),
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click"))),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_((x), (y), (z),
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click"))),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// musicban is read twice, before and after the play branch. Nothing in between sets it, so
		// only one of the two branches can apply.
		if (!CoptechModVariables.MapVariables.get(world).musicban) {
			// With a mode other than "VINYL" nothing is written, not even a console status, unlike
			// TvGUIPlayRVDProcedure which reports "Failed mode".
			if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmode.equals(("VINYL"))) {
				// Both "" and a literal two-quote string count as no music selected. For example,
				// a stored value of "\"\"" leads to "music cant load".
				if (!((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmusic.equals((""))
						|| (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmusic.equals(("\"\"")))) {
					CoptechModVariables.MapVariables.get(world).TVconsole = "start play music";
					CoptechModVariables.MapVariables.get(world).syncData(world);
					CoptechModVariables.MapVariables.get(world).WorldTVmusic = (entity
							.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmusic;
					CoptechModVariables.MapVariables.get(world).syncData(world);
					// Only the entity's copy is cleared after the delay; the world keeps the music
					// value, so the entity must select music again before the next play.
					CoptechMod.queueServerWork(3, () -> {
						{
							String _setval = ("");
							entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.PlayerTVmusic = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					});
					CoptechModVariables.MapVariables.get(world).TvDetectX = (x);
					CoptechModVariables.MapVariables.get(world).syncData(world);
					CoptechModVariables.MapVariables.get(world).TvDetectY = (y);
					CoptechModVariables.MapVariables.get(world).syncData(world);
					CoptechModVariables.MapVariables.get(world).TvDetectZ = (z);
					CoptechModVariables.MapVariables.get(world).syncData(world);
				} else {
					CoptechModVariables.MapVariables.get(world).TVconsole = "music cant load";
					CoptechModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		if (CoptechModVariables.MapVariables.get(world).musicban) {
			CoptechModVariables.MapVariables.get(world).TVconsole = "music cant load";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
