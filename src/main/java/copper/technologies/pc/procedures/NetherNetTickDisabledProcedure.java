/*
 * Turns the shared map flags off: nethernet and SatelliteOn become false and SatelliteBreaking
 * becomes true, with syncData after each change. Work queued with a delay of 60 later sets
 * SatelliteBreaking back to false and syncs again.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.level.LevelAccessor;

public class NetherNetTickDisabledProcedure {
    public static void execute(LevelAccessor world) {
        CoptechModVariables.MapVariables.get(world).nethernet = false;
        CoptechModVariables.MapVariables.get(world).syncData(world);
        CoptechModVariables.MapVariables.get(world).SatelliteOn = false;
        CoptechModVariables.MapVariables.get(world).syncData(world);
        CoptechModVariables.MapVariables.get(world).SatelliteBreaking = true;
        CoptechModVariables.MapVariables.get(world).syncData(world);
        // Only SatelliteBreaking is reset by the delayed work; nethernet and SatelliteOn stay
        // false.
        CoptechMod.queueServerWork(60, () -> {
            CoptechModVariables.MapVariables.get(world).SatelliteBreaking = false;
            CoptechModVariables.MapVariables.get(world).syncData(world);
        });
    }
}
