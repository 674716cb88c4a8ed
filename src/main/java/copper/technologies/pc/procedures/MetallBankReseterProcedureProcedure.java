/*
 * Handles one use of the metal bank reset action for an entity at a given position. It plays a
 * click sound, then checks the metallbalance stored in the CoptechModVariables player capability.
 * A nonzero balance picks one of several charity names through a chain of random draws, stores
 * that name in bank_blago_reseter, sets the balance to 0, syncs each change and opens the done
 * screen. A zero balance opens the failed screen and changes nothing. Screens open only for a
 * ServerPlayer, while the capability writes happen for any entity that carries the capability.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.MetallBankReseterDoneMenu;
import copper.technologies.pc.world.inventory.MetallBankReseterFailedMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder; all work happens in the static execute method, which keeps nothing between
 * calls.
 */
public class MetallBankReseterProcedureProcedure {
    /**
     * The x, y and z doubles are used for the sound and, turned into a BlockPos, as the position
     * handed to every menu; the world argument only matters for the sound.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // With no entity there is no capability to read and no screen to open, so nothing is
        // played or changed.
        if (entity == null)
            return;
        
        // Play mouse click sound
        if (world instanceof Level level) {
            // The sound is only attempted when the world is a Level; both paths below fetch the
            // same registered sound by its ID, with volume and pitch both 1.
            if (!level.m_5776_()) {
                // This path passes null as the player argument and a block position built from the
                // coordinates.
                level.m_5594_(null, new BlockPos(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")),
                        SoundSource.NEUTRAL, 1, 1);
            } else {
                // This path passes the raw double coordinates and a trailing false instead of a
                // block position.
                level.m_7785_(x, y, z,
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")),
                        SoundSource.NEUTRAL, 1, 1, false);
            }
        }
        
        // If player balance is not zero
        if (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CoptechModVariables.PlayerVariables()).metallbalance != 0) {
            
            // Generate random event between 1-6
            if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) == 1) {
                // Red Cross charity event
                {
                    // Each else-if below calls the random helper again instead of reusing one
                    // draw, so branch two runs only when the first draw is not 1 and the second
                    // draw is 2. If each draw is uniform over 1 to 6, branch one has chance 1/6,
                    // branch two 5/36, branch three 25/216, and so on. The final else takes
                    // whatever no draw matched.
                    String _setval = "Red Cross";
                    // ifPresent writes only when the capability exists. If it is missing, the
                    // balance test above read a fresh PlayerVariables from orElse, so that default
                    // balance decided this branch. In that case these writes do nothing, yet the
                    // screen below can still open.
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    // The balance is zeroed in a separate write after the name, and each write
                    // calls syncPlayerVariables, so one reset sends two syncs; the name is already
                    // stored when the zero balance is synced.
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                // Only a ServerPlayer gets a screen; for other entities the capability writes
                // above still happen but no menu opens. The trailing block position is sent to the
                // client as the menu's extra data.
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            // Every success branch uses this same title and the done menu; only
                            // the stored charity name differs between branches.
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            // The server-side menu gets a new unpooled buffer into which the block
                            // position from the coordinates is written with m_130064_.
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            } else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) == 2) {
                // Tree Planting charity event
                {
                    // Each branch stores its own literal string, and whatever reads
                    // bank_blago_reseter sees exactly this text.
                    String _setval = "Tree Plantin charity event";
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            } else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) == 3) {
                // Village restoration charity event
                {
                    // Branch three runs only after the first two draws missed and a third draw
                    // returns 3; the write order and screen are the same as in the earlier
                    // branches.
                    String _setval = "Restoration of Destroyed villages";
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            } else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) == 4) {
                // Fungal infection charity event
                {
                    // Branch four needs three misses followed by a fourth draw of 4, so it is
                    // rarer than the branches above it.
                    String _setval = "Fight against fungal infection";
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            } else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) == 5) {
                // Zombie virus charity event
                {
                    // Branch five stores the same string as the final else, so this name can come
                    // from either path, and that path is the more likely of the two.
                    String _setval = "Fight against Zombie virus";
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            } else if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6) == 6) {
                // CopTech donation event
                {
                    // Branch six runs only when the five earlier draws all missed and a sixth draw
                    // returns 6.
                    String _setval = "Donations to CopTech INC";
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            } else {
                // Default charity event (zombie virus)
                {
                    // Reached when none of the six separate draws matched its branch number, for
                    // example draws of 3, 1, 2, 5, 4, 2. This path still zeroes the balance and
                    // opens the done screen, so for an entity with the capability a nonzero
                    // balance always ends in a reset.
                    String _setval = "Fight against Zombie virus";
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.bank_blago_reseter = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                {
                    // As in every success branch, the balance becomes exactly 0, so a second use
                    // right after this one takes the failed path below.
                    double _setval = 0;
                    entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.metallbalance = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                }
                // The same ServerPlayer check applies here; a non-player entity has its balance
                // cleared without any screen.
                if (entity instanceof ServerPlayer serverPlayer)
                    NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("MetallBankReseterDone");
                        }

                        @Override
                        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                            return new MetallBankReseterDoneMenu(id, inventory,
                                    new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                        }
                    }, new BlockPos(x, y, z));
            }
        } else if (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CoptechModVariables.PlayerVariables()).metallbalance == 0) {
            // If player has zero balance
            if (entity instanceof ServerPlayer serverPlayer)
                NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        // Reached only when the first balance read was not nonzero, which for a
                        // double means exactly 0 or -0.0. The balance is read a second time, and
                        // this branch opens the failed menu without touching the stored name or
                        // balance.
                        return Component.m_237113_("MetallBankReseterFailed");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // This menu receives the same kind of fresh buffer holding the block
                        // position as the done menus, so both screens get the position the same
                        // way.
                        return new MetallBankReseterFailedMenu(id, inventory,
                                new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
                    }
                }, new BlockPos(x, y, z));
        }
    }
}
