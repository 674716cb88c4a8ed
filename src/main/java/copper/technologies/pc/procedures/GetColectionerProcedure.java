/*
 * Gives advancement_collectioner to a server-side player whose inventory holds a required set of
 * mod blocks and items, checked once per player tick. The Forge tick handler and the public entry
 * point both lead into one private check. That check tests inventory membership for each required
 * stack and, when every group passes, runs the criteria loop for that advancement.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.init.CoptechModItems;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetColectionerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both a START and an END phase, so filtering to END runs the
		// check once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This is the entry point for callers that have no event. The private overload never reads its
	 * event parameter, so passing null changes nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Three groups accept either of two stacks: copper or iron printer, GPS or FULL_GPS, and
		// copper or iron radio. Every other stack is required on its own. Each inventory test is
		// false for a non-Player. The trailing ServerPlayer pattern binds _player and keeps the
		// grant to server players.
		if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.MONITOR_TURNED_OFF.get())) : false)
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.COMPUTER_TURNED_OFF.get())) : false)
				&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.COPPER_PRINTER.get())) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.IRON_PRINTER.get())) : false)))
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.WASHER.get())) : false)
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.FREEZER_BUTTOM.get())) : false)
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_OFF.get())) : false)
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.IRON_ENOHPELET_TURNED_OFF.get())) : false)
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.LAPTOP_CLOSED.get())) : false)
				&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.GPS.get())) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.FULL_GPS.get())) : false))
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModItems.DEEP_GAUGE.get())) : false)
				&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.SATELLITECOREOFF.get())) : false)
						&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.COPPER_RADIO.get())) : false)
								|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(CoptechModBlocks.IRON_RADIO.get())) : false))))
				&& entity instanceof ServerPlayer _player) {
			// This can run on every END tick while the items are held, so the m_8193_ guard
			// decides on each tick whether the criteria loop passes the m_8219_ strings to
			// m_135988_.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_collectioner"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
