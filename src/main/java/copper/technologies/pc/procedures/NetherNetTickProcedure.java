/*
 * Updates a satellite core block on each call and raises the shared nethernet flags when its
 * surroundings match. The block at (x, y, z) is first set to SATELLITE_CORE_NOSIGNAL. Only in
 * dimension Level.f_46430_ is it then replaced by SATELLITE_CORE_ON_NETHERNET and its neighbours
 * checked. Both swaps copy over the properties whose names the new block shares.
 */
package copper.technologies.pc.procedures;

import com.google.common.collect.UnmodifiableIterator;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class NetherNetTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        {
            BlockPos _bp = new BlockPos(x, y, z);
            // Properties are carried over from whatever is at the position. The second swap below
            // therefore copies them again from this SATELLITE_CORE_NOSIGNAL state, which holds the
            // values taken from the original block.
            BlockState _bso = ((Block) CoptechModBlocks.SATELLITE_CORE_NOSIGNAL.get()).m_49966_();
            BlockState _bsn = world.m_8055_(_bp);
            UnmodifiableIterator iterator = _bsn.m_61148_().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
                Property property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bso.m_61143_(property) != null) {
                    try {
                        _bso = (BlockState) _bso.m_61124_(property, (Comparable) entry.getValue());
                    } catch (Exception e) {
                    }
                }
            }
            world.m_7731_(_bp, _bso, 3);
        }
        // A world that is not a Level is compared as Level.f_46428_.
        if ((world instanceof Level _level ? _level.m_46472_() : Level.f_46428_) == Level.f_46430_) {
            {
                BlockPos _bp = new BlockPos(x, y, z);
                // In this dimension the core becomes SATELLITE_CORE_ON_NETHERNET even when the
                // structure test below fails; only the flags depend on the structure.
                BlockState _bso = ((Block) CoptechModBlocks.SATELLITE_CORE_ON_NETHERNET.get()).m_49966_();
                BlockState _bsn = world.m_8055_(_bp);
                UnmodifiableIterator iterator = _bsn.m_61148_().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
                    Property property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (property != null && _bso.m_61143_(property) != null) {
                        try {
                            _bso = (BlockState) _bso.m_61124_(property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                world.m_7731_(_bp, _bso, 3);
            }
            // The structure test needs Blocks.f_152571_ one below, SATELLITE_ANTENNA two below and
            // Blocks.f_152587_ one above. It also needs a pair of Blocks.f_50489_ on both sides of
            // the block one below, along either x (x ± 1) or z (z ± 1). One full pair is enough; a
            // single block, or one x and one z neighbour, is not.
            if (((world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_152571_) && ((world.m_8055_(new BlockPos(x, y - 2, z))).m_60734_() == CoptechModBlocks.SATELLITE_ANTENNA.get())
            && ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == Blocks.f_152587_) && ((((world.m_8055_(new BlockPos(x + 1, y - 1, z))).m_60734_() == Blocks.f_50489_) && (world.m_8055_(new BlockPos(x - 1, y - 1, z))).m_60734_() == Blocks.f_50489_) || (((world.m_8055_(new BlockPos(x, y - 1, z + 1))).m_60734_() == Blocks.f_50489_) && (world.m_8055_(new BlockPos(x, y - 1, z - 1))).m_60734_() == Blocks.f_50489_))) {
                // The flags are only ever raised here, never lowered, so a later failed test
                // leaves them true. NetherNetTickDisabledProcedure is what sets them back to
                // false.
                CoptechModVariables.MapVariables.get(world).nethernet = true;
                CoptechModVariables.MapVariables.get(world).syncData(world);
                CoptechModVariables.MapVariables.get(world).SatelliteOn = true;
                CoptechModVariables.MapVariables.get(world).syncData(world);
            }
        }
    }
}
