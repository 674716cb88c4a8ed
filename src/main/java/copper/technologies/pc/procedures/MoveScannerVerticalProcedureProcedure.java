/*
 * Vertical variant of the scanner pulse. First, when the block above (x, y, z) is Blocks.f_50016_,
 * the state at (x, y, z) is passed to Block.m_49892_ and world.m_46961_ is called on that
 * position. Then, if any Player or ServerPlayer is in the 8 by 8 by 8 box built around (x, y, z),
 * a REDSTONE_BLOCK_DEAKTIVE directly above is swapped for Blocks.f_50330_, and work queued with a
 * delay of 40 swaps it back. The position y + 1 is tried first and y + 2 only when it does not
 * match, so at most one block is pulsed per call.
 */
package copper.technologies.pc.procedures;

import com.google.common.collect.UnmodifiableIterator;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Only a static entry point; no state is kept between calls.
 */
public class MoveScannerVerticalProcedureProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // This runs before the player check, so it happens even with no one nearby. Nothing
        // returns afterwards, so the later steps still run. Because y + 1 was just seen as
        // Blocks.f_50016_, it cannot match REDSTONE_BLOCK_DEAKTIVE, which leaves only the y + 2
        // test.
        if ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
            BlockPos _pos = new BlockPos(x, y, z);
            // Order matters here: the state is read for Block.m_49892_ while it is still in place,
            // before world.m_46961_ is called on _pos.
            Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
            world.m_46961_(_pos, false);
        }
        // Unlike the horizontal scanner, the box is built around (x, y, z) itself rather than
        // three below it.
        if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).isEmpty() || (!world.m_6443_(ServerPlayer.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).isEmpty())) {
            // The nearer position wins: y + 1 is tested first, and y + 2 only in the else branch.
            // With REDSTONE_BLOCK_DEAKTIVE at both heights, only y + 1 is pulsed.
            if ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == CoptechModBlocks.REDSTONE_BLOCK_DEAKTIVE.get()) {
                {
                    BlockPos _bp = new BlockPos(x, y + 1, z);
                    // The new state starts as the default state of Blocks.f_50330_. Each property
                    // of the current state with a matching name is copied onto it, and values the
                    // new block rejects are skipped.
                    BlockState _bso = Blocks.f_50330_.m_49966_();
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
                // The delayed revert re-reads y + 1 and restores REDSTONE_BLOCK_DEAKTIVE only if
                // Blocks.f_50330_ is still there. A second call during the delay sees
                // Blocks.f_50330_ at y + 1, fails the first test, and may go on to pulse y + 2.
                CoptechMod.queueServerWork(40, () -> {
                    if ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == Blocks.f_50330_) {
                        {
                            BlockPos _bp = new BlockPos(x, y + 1, z);
                            BlockState _bso = ((Block) CoptechModBlocks.REDSTONE_BLOCK_DEAKTIVE.get()).m_49966_();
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
                    }
                });
            } else if ((world.m_8055_(new BlockPos(x, y + 2, z))).m_60734_() == CoptechModBlocks.REDSTONE_BLOCK_DEAKTIVE.get()) {
                {
                    // Else branch for y + 2. For example, with the scanner at (0, 64, 0),
                    // REDSTONE_BLOCK_DEAKTIVE at (0, 66, 0) and some other block at (0, 65, 0),
                    // the block at (0, 66, 0) is pulsed.
                    BlockPos _bp = new BlockPos(x, y + 2, z);
                    BlockState _bso = Blocks.f_50330_.m_49966_();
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
                // This revert checks the same y + 2 position, so it never touches y + 1.
                CoptechMod.queueServerWork(40, () -> {
                    if ((world.m_8055_(new BlockPos(x, y + 2, z))).m_60734_() == Blocks.f_50330_) {
                        {
                            BlockPos _bp = new BlockPos(x, y + 2, z);
                            BlockState _bso = ((Block) CoptechModBlocks.REDSTONE_BLOCK_DEAKTIVE.get()).m_49966_();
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
                    }
                });
            }
        }
    }
}
