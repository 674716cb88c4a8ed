/*
 * Handles a click on a TV block that shows the custom channel. When entity.m_6144_() is false, it
 * runs a two-click handshake held in the per-player CustomChannelClick capability flag. The first
 * click posts a prompt and arms the flag, and CoptechMod.queueServerWork clears it 90 ticks later.
 * A second click while the flag is armed shows the world-wide WorldTVmessage from MapVariables and
 * disarms it. When m_6144_() is true, it swaps the block for TV_TURNED_OFF, keeps the matching
 * block-state properties, plays the panel click and stops the tv_button_on and tv_loop sounds for
 * everyone.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TvCustomChannelClickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6144_()) {
			// The first click announces the broadcast; a second click within 90 ticks shows the message
			if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).CustomChannelClick) {
				// The chat line is sent only when the player's level reports m_5776_() false, but
				// the flag update below has no such guard.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76A message is being broadcast... Read?")), (false));
				{
					boolean _setval = true;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CustomChannelClick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The timeout runs whatever happens in between. If the second click comes at tick
				// 40, the message shows and the flag clears, and the job at tick 90 just writes
				// false again. A click after tick 90 finds the flag already false and counts as a
				// new first click.
				CoptechMod.queueServerWork(90, () -> {
					boolean _setval = false;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CustomChannelClick = _setval;
						capability.syncPlayerVariables(entity);
					});
				});
			} else if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).CustomChannelClick == true) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((CoptechModVariables.MapVariables.get(world).WorldTVmessage)), (false));
				{
					boolean _setval = false;
					entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CustomChannelClick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if (entity.m_6144_()) {
			{
				// Builds TV_TURNED_OFF's default state, then copies over each property of the
				// current block whose name also exists on the new block. A value the new property
				// rejects throws and is ignored, which leaves that property at its default.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = CoptechModBlocks.TV_TURNED_OFF.get().m_49966_();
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
			// With m_5776_() false the sound goes through m_5594_ with no player; otherwise it
			// plays locally through m_7785_ at the raw coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Both stopsound commands run from a level-4 command source placed at the block, with
			// the @a selector and every category, so they silence these sounds for all players,
			// not only those near this TV.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("stopsound @a * coptech:tv_button_on"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("stopsound @a * coptech:tv_loop"));
			}
		}
	}
}
