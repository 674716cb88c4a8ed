/*
 * Picks a new world-wide deposit value once per 24000-tick day cycle and syncs it. The tick
 * handler passes only END-phase level ticks to the private execute. A public overload runs the
 * same check without an event, and the event argument is never read. The only shared state is the
 * deposit field of MapVariables, which each branch writes and then syncs.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldTimeCheckProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Lets callers outside the event bus run the same daily check by passing a null event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Picks a new deposit value each morning when the day time reaches 1000, on the server (the sync carries it to the client)
		if (world.m_8044_() % 24000 == 1000L && !world.m_5776_()) {
			// The roll is copied straight into deposit; any result outside 1 to 7 falls to the
			// else branch and becomes 1.
			int roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			if (roll == 1) {
				CoptechModVariables.MapVariables.get(world).deposit = 1;
				// Each write is followed by syncData so the new value is sent on.
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else if (roll == 2) {
				CoptechModVariables.MapVariables.get(world).deposit = 2;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else if (roll == 3) {
				CoptechModVariables.MapVariables.get(world).deposit = 3;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else if (roll == 4) {
				CoptechModVariables.MapVariables.get(world).deposit = 4;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else if (roll == 5) {
				CoptechModVariables.MapVariables.get(world).deposit = 5;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else if (roll == 6) {
				CoptechModVariables.MapVariables.get(world).deposit = 6;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else if (roll == 7) {
				CoptechModVariables.MapVariables.get(world).deposit = 7;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			} else {
				CoptechModVariables.MapVariables.get(world).deposit = 1;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
