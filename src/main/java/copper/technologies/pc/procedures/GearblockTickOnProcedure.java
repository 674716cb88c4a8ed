/*
 * Called with a block position, this reads the stored energy of the block entity there and acts on
 * up to four horizontal neighbours (±x, ±z). At exactly 100 stored, each neighbour that is
 * GEAR_BLOCK gets GEAR_BLOCK_ON's m_49966_ state written through m_7731_, then receives 100
 * energy. At exactly 50 stored, each neighbour that is already GEAR_BLOCK_ON has 50 energy
 * extracted and a reset to GEAR_BLOCK queued through CoptechMod.queueServerWork. The energy at (x,
 * y, z) is read afresh before each of the three branches.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModBlocks;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class GearblockTickOnProcedure {
    /**
     * Coordinates arrive as doubles and are turned into a new BlockPos for every lookup. Nothing
     * is returned, so all effects go through world.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // The test is exact equality, so 100 triggers this branch while 99 or 150 do nothing.
        if (new Object() {
            // Returns the energy of the block entity at pos. It returns 0 when there is no entity
            // or the entity lacks the ENERGY capability. The AtomicInteger is needed because the
            // ifPresent lambda cannot assign a plain local variable.
            public int getEnergyStored(LevelAccessor level, BlockPos pos) {
                AtomicInteger retval = new AtomicInteger(0);
                BlockEntity _ent = level.m_7702_(pos);
                if (_ent != null)
                    _ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> retval.set(capability.getEnergyStored()));
                return retval.get();
            }
        }.getEnergyStored(world, new BlockPos(x, y, z)) == 100) {
            // Only neighbours that are currently GEAR_BLOCK are switched. One already
            // GEAR_BLOCK_ON is skipped and gets no further energy.
            if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.GEAR_BLOCK.get()) {
                world.m_7731_(new BlockPos(x + 1, y, z), CoptechModBlocks.GEAR_BLOCK_ON.get().m_49966_(), 3);
                // The entity is fetched after the state write. If it is null or has no ENERGY
                // capability, the 100 is not delivered anywhere.
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x + 1, y, z));
                // The local is effectively final so the lambda can capture it. receiveEnergy with
                // false commits the transfer, and the accepted amount it returns is not used.
                int amount = 100;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(amount, false));
            }
            // Same as the +x case, for -x.
            if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.GEAR_BLOCK.get()) {
                world.m_7731_(new BlockPos(x - 1, y, z), CoptechModBlocks.GEAR_BLOCK_ON.get().m_49966_(), 3);
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x - 1, y, z));
                int amount = 100;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(amount, false));
            }
            // Same as the +x case, for +z.
            if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.GEAR_BLOCK.get()) {
                world.m_7731_(new BlockPos(x, y, z + 1), CoptechModBlocks.GEAR_BLOCK_ON.get().m_49966_(), 3);
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z + 1));
                int amount = 100;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(amount, false));
            }
            // Same as the +x case, for -z.
            if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.GEAR_BLOCK.get()) {
                world.m_7731_(new BlockPos(x, y, z - 1), CoptechModBlocks.GEAR_BLOCK_ON.get().m_49966_(), 3);
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z - 1));
                int amount = 100;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(amount, false));
            }
        }
        // This branch tests only +x, folded into one condition. The other three neighbours are
        // handled by the next branch, which rereads the energy.
        if (new Object() {
            public int getEnergyStored(LevelAccessor level, BlockPos pos) {
                AtomicInteger retval = new AtomicInteger(0);
                BlockEntity _ent = level.m_7702_(pos);
                if (_ent != null)
                    _ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> retval.set(capability.getEnergyStored()));
                return retval.get();
            }
        }.getEnergyStored(world, new BlockPos(x, y, z)) == 50
                && world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == CoptechModBlocks.GEAR_BLOCK_ON.get()) {
            BlockEntity blockEntity = world.m_7702_(new BlockPos(x + 1, y, z));
            // extractEnergy with false takes up to 50 from the neighbour, and the amount actually
            // removed is not checked.
            int amount = 50;
            if ((blockEntity != null))
                blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(amount, false));
            // The revert to GEAR_BLOCK is handed to queueServerWork with 2 instead of running
            // immediately. The lambda captures world and the coordinates and writes the state
            // unconditionally, whatever block is there by then.
            CoptechMod.queueServerWork(2, () -> {
                world.m_7731_(new BlockPos(x + 1, y, z), CoptechModBlocks.GEAR_BLOCK.get().m_49966_(), 3);
            });
        }
        // Covers -x, +z and -z. For example, with 50 stored and all four neighbours GEAR_BLOCK_ON,
        // one call performs four extractions of 50 and queues four resets.
        if (new Object() {
            public int getEnergyStored(LevelAccessor level, BlockPos pos) {
                AtomicInteger retval = new AtomicInteger(0);
                BlockEntity _ent = level.m_7702_(pos);
                if (_ent != null)
                    _ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> retval.set(capability.getEnergyStored()));
                return retval.get();
            }
        }.getEnergyStored(world, new BlockPos(x, y, z)) == 50) {
            // Same pattern as +x, for -x.
            if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == CoptechModBlocks.GEAR_BLOCK_ON.get()) {
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x - 1, y, z));
                int amount = 50;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(amount, false));
                CoptechMod.queueServerWork(2, () -> {
                    world.m_7731_(new BlockPos(x - 1, y, z), CoptechModBlocks.GEAR_BLOCK.get().m_49966_(), 3);
                });
            }
            // Same pattern as +x, for +z.
            if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == CoptechModBlocks.GEAR_BLOCK_ON.get()) {
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z + 1));
                int amount = 50;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(amount, false));
                CoptechMod.queueServerWork(2, () -> {
                    world.m_7731_(new BlockPos(x, y, z + 1), CoptechModBlocks.GEAR_BLOCK.get().m_49966_(), 3);
                });
            }
            // Same pattern as +x, for -z.
            if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == CoptechModBlocks.GEAR_BLOCK_ON.get()) {
                BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z - 1));
                int amount = 50;
                if ((blockEntity != null))
                    blockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> capability.extractEnergy(amount, false));
                CoptechMod.queueServerWork(2, () -> {
                    world.m_7731_(new BlockPos(x, y, z - 1), CoptechModBlocks.GEAR_BLOCK.get().m_49966_(), 3);
                });
            }
        }
    }
}
