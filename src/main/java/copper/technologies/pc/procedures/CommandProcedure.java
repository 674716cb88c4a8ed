/*
 * Interprets a command typed into a GUI text box. Depending on the exact text and on the block
 * found directly below or at the given position, it swaps that block for another satellite-core,
 * monitor or laptop block and carries over matching property values. All the logic sits in one
 * static method that runs a series of independent exact-string checks. Because the command strings
 * differ and the text is only ever replaced with non-command text, a call acts on at most one
 * command. Some commands also change the world variable PortalStationLaunch, the map variable
 * PlayerSave, or the text box itself, and every call with a Level ends with a click sound.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.CMDMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class CommandProcedure {
	/**
	 * Returns at once if entity or guistate is null. The command text is read from the EditBox
	 * stored under "text:command". If that key is missing, the text counts as an empty string,
	 * which matches no command, so only the final click sound runs. Satellite commands look at the
	 * block at y - 1, under the given position, while "bsod" and "open cl" use the position
	 * itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// The launch command is accepted from six core states, including LOADING itself. Issuing
		// it again while loading therefore re-sets the variable and queues another delayed check.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -portal -c -launch")
				&& ((world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELITE_CORE_PORTAL_DONE.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELITE_CORE_PORTAL_NONE.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELITE_CORE_PORTAL_CANCELED.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELITE_CORE_PORTAL_DANGER.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELITE_CORE_PORTAL_LOADING.get())) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			// PortalStationLaunch is set and synced before the block changes, so the queued check
			// below sees "launch" unless something alters it during the delay.
			CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "launch";
			CoptechModVariables.WorldVariables.get(world).syncData(world);
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				// The replacement starts from the target block's default state. The loop then
				// overlays whatever values the old state shares with it.
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_LOADING.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Each property of the old state is looked up in the target block's state
				// definition via its m_61708_ key. Properties the target lacks give null and are
				// skipped, so for example a shared facing value survives the swap while extra
				// properties drop.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the target property refuses throws, and the exception is
							// swallowed. That property then keeps the target's default instead of
							// aborting the swap.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// After the delay handed to CoptechMod.queueServerWork, the launch is downgraded to
			// "cancel" if PortalStationLaunch still reads "launch". This means some other step has
			// to change the value within that window for the launch to stand.
			CoptechMod.queueServerWork(90, () -> {
				if (CoptechModVariables.WorldVariables.get(world).PortalStationLaunch.equals("launch")) {
					CoptechModVariables.WorldVariables.get(world).PortalStationLaunch = "cancel";
					CoptechModVariables.WorldVariables.get(world).syncData(world);
				}
			});
		}
		// Only a NOSIGNAL core becomes PORTAL_NONE; any other core state ignores this command.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -portal -c")
				&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_NONE.get().m_49966_();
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
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Turns a NOSIGNAL core into NO_SATELLITE, with the same property carry-over as the other
		// swaps.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -status")
				&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELLITE_CORE_NO_SATELLITE.get().m_49966_();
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
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Turns a NOSIGNAL core into PORTAL_CORE_OFF.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -portal -stantion")
				&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELITE_CORE_PORTAL_CORE_OFF.get().m_49966_();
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
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Turns a NOSIGNAL core into SATELITECOREPORTALCORENULL.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -portal -core")
				&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELITECOREPORTALCORENULL.get().m_49966_();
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
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// "bsod" acts on the block at the position itself, not the one below.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("bsod")) {
			// A powered monitor becomes MONITOR_BSOD and plays the pc_on_hurt sound.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.MONITOR_TURNED_ON.get()) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = CoptechModBlocks.MONITOR_BSOD.get().m_49966_();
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
				// One of two sound calls is picked by m_5776_: m_5594_ with a null player on one
				// side, m_7785_ with the raw coordinates on the other.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_on_hurt")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_on_hurt")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
			// Checked after the monitor branch. A block just replaced with MONITOR_BSOD no longer
			// matches, so one call never runs both branches.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CoptechModBlocks.LAPTOP_ON.get()) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = CoptechModBlocks.LAPTOP_OFF.get().m_49966_();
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
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_off_hurt")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_off_hurt")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
		// Overwrites the typed text with a hint sentence. That sentence matches none of the later
		// checks, so nothing else fires in this call.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("help")
				&& guistate.get("text:command") instanceof EditBox _tf) {
			_tf.m_94144_(("This line executes commands. They can be viewed on the real page of the mod"));
		}
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("player -reset")) {
			// The text box is rewritten only when m_5776_ is false. The PlayerSave reset below
			// runs on either side.
			if (!world.m_5776_() && guistate.get("text:command") instanceof EditBox _tf) {
				_tf.m_94144_(("Re-enter the game"));
			}
			// Clears PlayerSave and syncs it at once.
			CoptechModVariables.MapVariables.get(world).PlayerSave = false;
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		// Only a ServerPlayer can open the screen, so on the client this command does nothing but
		// play the click.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("open cl") && entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("CMD");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets a fresh buffer carrying _bpos, which gives CMDMenu the
					// position of the block that opened it.
					return new CMDMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The only command that moves a core out of SATELLITECOREOFF, turning it into NOSIGNAL.
		// Unlike most branches, it does not call m_6915_ on the player.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -launch")
				&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITECOREOFF.get()) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get().m_49966_();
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
		// Turns a NOSIGNAL core into ON_NETHERNET.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -nethernet")
				&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELLITE_CORE_ON_NETHERNET.get().m_49966_();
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
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Shuts a core down to SATELLITECOREOFF from any of six powered states. Portal states are
		// not in the list, so they are left untouched.
		if ((guistate.containsKey("text:command") ? ((EditBox) guistate.get("text:command")).m_94155_() : "").equals("console -off")
				&& ((world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_ON_NETHERNET.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NO_SATELLITE.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_SIGNAL.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_NETHERNET.get()
						|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == CoptechModBlocks.SATELLITE_CORE_DAMAGED.get())) {
			{
				BlockPos _bp = new BlockPos(x, (y - 1), z);
				BlockState _bs = CoptechModBlocks.SATELLITECOREOFF.get().m_49966_();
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
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// Runs on every call that reaches here with a Level, whether or not a command matched, and
		// plays the pc_mouseclick sound.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
