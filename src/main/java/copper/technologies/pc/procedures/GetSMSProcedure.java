/*
 * Delivers queued phone messages to players on each player tick, and also sends a timed lucky
 * message. A Forge subscriber forwards the END phase of every player tick into execute. execute
 * reads the world-wide SMS and smsuser strings from MapVariables and matches SMS against the codes
 * xyz, help and sos, treating any other text as a custom message. A message is delivered only to a
 * player who passes the device test, and it is then reset to "null" and synced, so SMS works as a
 * one-shot mailbox shared by all players.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetSMSProcedure {
	/**
	 * Only the END phase is handled, so each player is processed once per tick. The event is
	 * passed on but execute never reads it.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Runs the same logic with no event, for callers outside the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players in the dimension Level.f_46429_ get nothing, not even the lucky message.
		if (entity.f_19853_.m_46472_() != Level.f_46429_) {
			// The device test is A || (B && Notification) || (C && Notification), where A, B and C
			// are the inventory checks for the turned-on, iron custom and copper custom items. A
			// non-player entity fails all three. Notification falls back to a fresh
			// PlayerVariables when the capability is absent.
			if ((CoptechModVariables.MapVariables.get(world).SMS).equals("xyz") && (((entity instanceof Player _player)
					? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
					: false) || (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification)
					|| (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
				// The chat line is sent only when m_5776_ is false on the player's level, but the
				// reset below runs either way once the test has passed.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A73\u2709\u00A7r X= * Y= * Z= *.")), false);
				// Because SMS is shared map data, the first player whose tick passes the test
				// consumes it and later players never see it. The reset also makes the remaining
				// checks in this call fail.
				CoptechModVariables.MapVariables.get(world).SMS = "null";
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
			// Same pattern as xyz. The %PLAYERNAME% token is sent literally, with no substitution
			// here.
			if ((CoptechModVariables.MapVariables.get(world).SMS).equals("help") && (((entity instanceof Player _player)
					? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
					: false) || (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification)
					|| (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A73\u2709\u00A7r %PLAYERNAME%: Please, help")), false);
				CoptechModVariables.MapVariables.get(world).SMS = "null";
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CoptechModVariables.MapVariables.get(world).SMS).equals("sos") && (((entity instanceof Player _player)
					? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
					: false) || (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification)
					|| (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A73\u2709\u00A7r %PLAYERNAME%: X= * Y= * Z= * - SOS!")), false);
				CoptechModVariables.MapVariables.get(world).SMS = "null";
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
			// Custom branch: any SMS other than the literal two-quote string, the three codes or
			// the "null" sentinel. For example, SMS "hi" with smsuser "u1" gives three lines: the
			// header, "u1", then "hi". The reset sits inside the device test, so the message stays
			// queued until a qualifying player ticks.
			if (!(CoptechModVariables.MapVariables.get(world).SMS).equals("\"\"") && !(CoptechModVariables.MapVariables.get(world).SMS).equals("xyz")
					&& !(CoptechModVariables.MapVariables.get(world).SMS).equals("help") && !(CoptechModVariables.MapVariables.get(world).SMS).equals("sos")
					&& !(CoptechModVariables.MapVariables.get(world).SMS).equals("null")) {
				if (((entity instanceof Player _player)
						? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
						: false)
						|| (((entity instanceof Player _player)
								? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
								: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CoptechModVariables.PlayerVariables())).Notification)
						|| (((entity instanceof Player _player)
								? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
								: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CoptechModVariables.PlayerVariables())).Notification)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A73\u2709\u00A7r SMS: ")), false);
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_((CoptechModVariables.MapVariables.get(world).smsuser)), false);
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_((CoptechModVariables.MapVariables.get(world).SMS)), false);
					// Both fields go back to the sentinel so the next tick skips this branch.
					CoptechModVariables.MapVariables.get(world).SMS = "null";
					CoptechModVariables.MapVariables.get(world).syncData(world);
					CoptechModVariables.MapVariables.get(world).smsuser = "null";
					CoptechModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// Fires when m_8044_() % 24000 equals 256 (for example at 256 or 24256), LuckySMS is
			// set and the device test passes. Nothing is cleared here, so every qualifying player
			// gets it on each tick that meets the time test.
			if (world.m_8044_() % 24000 == 256 && CoptechModVariables.MapVariables.get(world).LuckySMS && (((entity instanceof Player _player)
					? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
					: false)
					|| (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification)
					|| (((entity instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
							: false) && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CoptechModVariables.PlayerVariables())).Notification))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7e\u2709\u00A7r httr://mmm.lucky.craft:")), false);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((CoptechModVariables.MapVariables.get(world).lucky)), false);
			}
		}
	}
}
