/*
 * Switches a TV station built around the given centre position to its off blocks. Once the entity
 * is non-null, the centre is replaced by the centre-off block without any check. Each of the four
 * horizontal neighbours on the x and z axes is then tested, first for the left-on block and then
 * for either right block, and each match is replaced by the matching off block. Every replacement
 * carries over those property values of the old state that the new block also has. Finally a
 * player entity gets m_6915_, and a panel click sound plays at the centre.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class TvGUITurnOffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any block changes, so no part of the station is switched
		// off and no sound plays.
		if (entity == null)
			return;
		double rotation = 0;
		BlockPos blockPos;
		BlockState newState;
		BlockState oldState;
		if (true) {
			// Whatever block stands at x, y, z becomes the centre-off block, even if it was not a
			// station centre.
			blockPos = new BlockPos(x, y, z);
			newState = (CoptechModBlocks.TV_STATION_CENTER_OFF.get()).m_49966_();
			oldState = world.m_8055_(blockPos);
			// Starts from the new block's default state and copies each old property value onto
			// it, matching by the key's m_61708_ name. A value for a property both blocks share
			// survives the swap, and properties the new block lacks are skipped.
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && newState.m_61143_(property) != null) {
					// A value the new property rejects throws here and is dropped, so that
					// property keeps the new block's default and the rest of the copy still runs.
					try {
						newState = newState.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			// Every state write in this method passes flag 3. Unlike the tick procedure, no block
			// entity data is saved and restored around the write.
			world.m_7731_(blockPos, newState, 3);
		}
		// All four neighbours are tested independently, so a left-on part on any side of the
		// centre, or on several sides, is switched off.
		if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.TV_STATION_LEFT_ON.get()) {
			if (true) {
				blockPos = new BlockPos(x + 1, y, z);
				newState = (CoptechModBlocks.TV_STATION_LEFT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.TV_STATION_LEFT_ON.get()) {
			if (true) {
				blockPos = new BlockPos(x - 1, y, z);
				newState = (CoptechModBlocks.TV_STATION_LEFT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		// The z-axis pair repeats the x-axis checks, covering a station laid out along z instead
		// of x.
		if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.TV_STATION_LEFT_ON.get()) {
			if (true) {
				blockPos = new BlockPos(x, y, z + 1);
				newState = (CoptechModBlocks.TV_STATION_LEFT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.TV_STATION_LEFT_ON.get()) {
			if (true) {
				blockPos = new BlockPos(x, y, z - 1);
				newState = (CoptechModBlocks.TV_STATION_LEFT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		// Right parts are checked after the left ones. Either the empty or the full variant
		// matches, and both become the same right-off block, so which variant was there is lost.
		if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get()
				|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_FULL.get()) {
			if (true) {
				blockPos = new BlockPos(x + 1, y, z);
				newState = (CoptechModBlocks.TV_STATION_RIGHT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get()
				|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_FULL.get()) {
			if (true) {
				blockPos = new BlockPos(x - 1, y, z);
				newState = (CoptechModBlocks.TV_STATION_RIGHT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get()
				|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_FULL.get()) {
			if (true) {
				blockPos = new BlockPos(x, y, z + 1);
				newState = (CoptechModBlocks.TV_STATION_RIGHT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_EMPTY.get()
				|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.TV_STATION_RIGHT_FULL.get()) {
			if (true) {
				blockPos = new BlockPos(x, y, z - 1);
				newState = (CoptechModBlocks.TV_STATION_RIGHT_OFF.get()).m_49966_();
				oldState = world.m_8055_(blockPos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.m_7731_(blockPos, newState, 3);
			}
		}
		// Only a Player gets m_6915_. Any other non-null entity still switches the station off but
		// skips this call.
		if (entity instanceof Player _player) {
			_player.m_6915_();
		}
		// The sound is attempted only when the accessor is a Level. If m_5776_ is false, m_5594_
		// runs with a null first argument and a BlockPos; otherwise m_7785_ runs with raw
		// coordinates and a trailing false. Both calls use volume and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")), SoundSource.NEUTRAL, 1, 1,
						false);
			}
		}
	}
}
