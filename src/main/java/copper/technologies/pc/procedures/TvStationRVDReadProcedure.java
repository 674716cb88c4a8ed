/*
 * Takes whatever sits in slot 0 of a server player's open menu, drops it as an item entity at (x,
 * y, z), replaces the slot's stack, and then plays the coptech:pc_upgrade sound there. The slot is
 * found by treating the menu f_36096_ as a Supplier whose result is a Map keyed by slot index. If
 * the entity is not a ServerPlayer or the menu does not fit that shape, ItemStack.f_41583_ is used
 * instead. When the item is one of RVD_DISC_1 to RVD_DISC_6, the disc's number is also written to
 * PlayerTVrvd in the player's capability and synced.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TvStationRVDReadProcedure {
    // Ejects the item from slot 0 of the open menu and, for an RVD disc, stores its number on the player
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before the world is touched, so no item entity or sound is
        // produced for it.
        if (entity == null)
            return;
        // The slot-0 expression is evaluated again in every else-if, up to six times. The first
        // disc that matches picks the branch, and the branches differ only in the disc item and
        // the number from 1 to 6 stored at their end.
        if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == CoptechModItems.RVD_DISC_1.get()) {
            // The dropped entity holds a new one-item stack of the matched disc built here, not
            // the stack taken from slot 0. The same shape repeats in each disc branch.
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CoptechModItems.RVD_DISC_1.get()));
                // Every item entity spawned by this method, disc or not, gets 10 through m_32010_.
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            // The slot is overwritten with a new stack made from Blocks.f_50016_ with its count
            // set to 1. The menu's m_38946_ is called right after, in the same order in every
            // branch.
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
            {
                // _setval is a separate local so the lambda captures an effectively final value.
                // The field is set and syncPlayerVariables is called only if the capability is
                // present; an entity without it gets nothing written or synced.
                double _setval = 1;
                entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerTVrvd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == CoptechModItems.RVD_DISC_2.get()) {
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CoptechModItems.RVD_DISC_2.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
            {
                double _setval = 2;
                entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerTVrvd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == CoptechModItems.RVD_DISC_3.get()) {
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CoptechModItems.RVD_DISC_3.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
            {
                double _setval = 3;
                entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerTVrvd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == CoptechModItems.RVD_DISC_4.get()) {
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CoptechModItems.RVD_DISC_4.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
            {
                // Trace for disc 4: slot 0 holds RVD_DISC_4, so the first three comparisons fail.
                // This branch then drops one RVD_DISC_4, replaces the slot and sets PlayerTVrvd to
                // 4.0.
                double _setval = 4;
                entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerTVrvd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == CoptechModItems.RVD_DISC_5.get()) {
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CoptechModItems.RVD_DISC_5.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
            {
                double _setval = 5;
                entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerTVrvd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_).m_41720_() == CoptechModItems.RVD_DISC_6.get()) {
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CoptechModItems.RVD_DISC_6.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
            {
                double _setval = 6;
                entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerTVrvd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else {
            // Any item that is not one of the six discs lands here. When the lookup fell back,
            // ItemStack.f_41583_ is what the entity receives. PlayerTVrvd is not written, so it
            // keeps whatever value it held before.
            if (world instanceof Level _level && !_level.m_5776_()) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof ServerPlayer _plr ? _plr.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            // The slot replacement matches the disc branches, so slot 0 ends with the same new
            // stack whatever it held.
            if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier _slt && _slt.get() instanceof Map _slts) {
                ItemStack _setstack = new ItemStack(Blocks.f_50016_);
                _setstack.m_41764_(1);
                ((Slot) _slts.get(0)).m_5852_(_setstack);
                _serverPlayer.f_36096_.m_38946_();
            }
        }
        // The sound runs after every branch, the last one included, so it plays even when slot 0
        // held no disc. When m_5776_ is false, the call with a null first argument at the block
        // position is used. Otherwise the call at the raw coordinates with false as its last
        // argument is used.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_upgrade")), SoundSource.NEUTRAL, 1, 1);
            } else {
                _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_upgrade")), SoundSource.NEUTRAL, 1, 1, false);
            }
        }
    }
}
