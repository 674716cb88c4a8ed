/*
 * Labels the time of day in the shared map variables. At the END phase of every level tick, it
 * takes m_8044_() modulo 24000, stores one of six names in time, and syncs after each write. A
 * remainder that falls outside every range keeps the previous label.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TelephonetimeProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase runs, so the label is updated once per level tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; the private overload never reads the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The bounds are strict, so remainders 0 to 5 and exactly 6000, 13000, 18000, 20000 or
		// 23000 match no branch. For example, a remainder of 6000 keeps the label from the tick
		// before.
		if (world.m_8044_() % 24000 > 5 && world.m_8044_() % 24000 < 6000) {
			CoptechModVariables.MapVariables.get(world).time = "Day";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_8044_() % 24000 > 6000 && world.m_8044_() % 24000 < 13000) {
			CoptechModVariables.MapVariables.get(world).time = "Noon";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_8044_() % 24000 > 13000 && world.m_8044_() % 24000 < 18000) {
			CoptechModVariables.MapVariables.get(world).time = "Night";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_8044_() % 24000 > 18000 && world.m_8044_() % 24000 < 20000) {
			CoptechModVariables.MapVariables.get(world).time = "Midnight";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_8044_() % 24000 > 20000 && world.m_8044_() % 24000 < 23000) {
			CoptechModVariables.MapVariables.get(world).time = "Early morning";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
		// The remainder is at most 23999, so the 24999 bound never limits this branch, which
		// covers 23001 to 23999.
		if (world.m_8044_() % 24000 > 23000 && world.m_8044_() % 24000 < (double) 24999) {
			CoptechModVariables.MapVariables.get(world).time = "Morning";
			CoptechModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
