/*
 * Checks the block at (x, y + 1, z), directly above a station position, and acts on either the
 * station or that upper block. If the upper block is one of a fixed set of Blocks constants or any
 * LiquidBlock, the station position goes through Block.m_49892_ and m_46961_, and two level events
 * are sent there. Otherwise, unless the upper block is Blocks.f_50016_, the upper block goes
 * through the same two calls. The second condition is the negation of the first set plus
 * Blocks.f_50016_. So while the upper block stays the same, at most one branch acts per call.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;

public class TvStationBlockTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // One of these blocks (or a liquid) on top breaks the station itself
        if (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50080_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50752_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50272_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50447_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50448_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50454_
                || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50677_ || world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_() == Blocks.f_50375_ || (world.m_8055_(new BlockPos(x, (y + 1), z))
                .m_60734_()) instanceof LiquidBlock) {
            {
                // The state passed to m_49892_ is read before m_46961_ runs on the same position.
                // It is therefore the station's state as it was before that call.
                BlockPos _bp = (new BlockPos(x, y, z));
                Block.m_49892_(world.m_8055_(_bp), world, (new BlockPos(x, y, z)), null);
                world.m_46961_(_bp, false);
            }
            // Both events use code 2001 at the station position. The data value is Block.m_49956_
            // of m_49966_, taken from PORTAL_PLATE here and from Blocks.f_152504_ on the next
            // line, so there is one event per block.
            world.m_46796_(2001, (new BlockPos(x, y, z)), Block.m_49956_(CoptechModBlocks.PORTAL_PLATE.get().m_49966_()));
            world.m_46796_(2001, (new BlockPos(x, y, z)), Block.m_49956_(Blocks.f_152504_.m_49966_()));
        }
        // Any other non-air block on top gets broken instead
        if (!((world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50016_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50080_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50752_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50272_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50447_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50448_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50454_ || (world.m_8055_(new BlockPos(x, (y + 1), z))
                .m_60734_()) == Blocks.f_50677_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50677_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50677_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50677_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50677_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50677_ || (world.m_8055_(new BlockPos(x, (y + 1), z)).m_60734_()) == Blocks.f_50375_ || (world.m_8055_(new BlockPos(x, (y + 1), z))
                .m_60734_()) instanceof LiquidBlock)) {
            {
                // Here the state comes from the upper block, but m_49892_ receives the station
                // position (x, y, z), while m_46961_ acts on the upper position _bp.
                BlockPos _bp = (new BlockPos(x, (y + 1), z));
                Block.m_49892_(world.m_8055_(_bp), world, (new BlockPos(x, y, z)), null);
                world.m_46961_(_bp, false);
            }
        }
    }
}
