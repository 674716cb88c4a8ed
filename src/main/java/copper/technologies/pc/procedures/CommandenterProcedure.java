/*
 * Reads the command typed into the EditBox stored under "text:line" in guistate and reacts when it
 * matches one of a fixed set of strings. A match can open another menu at the same block position,
 * rewrite the command line, swap an item in the player's inventory, or change the world-wide
 * servertype variable. The ".crp" commands instead run a nested chain of
 * CoptechMod.queueServerWork tasks that steps through three loading menus before the application
 * menu. The checks are separate if statements against distinct strings, and no branch writes text
 * that a later check matches, so at most one command reacts per call. A click sound then plays
 * whenever world is a Level.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.BrowserMenu;
import copper.technologies.pc.world.inventory.CMDDesktopMenu;
import copper.technologies.pc.world.inventory.CMDHelpMenu;
import copper.technologies.pc.world.inventory.CMDMyweatherMenu;
import copper.technologies.pc.world.inventory.CMDSpeakersMenu;
import copper.technologies.pc.world.inventory.CMDbrowserMenu;
import copper.technologies.pc.world.inventory.CMDdriversMenu;
import copper.technologies.pc.world.inventory.CMDloading2Menu;
import copper.technologies.pc.world.inventory.CMDloading3Menu;
import copper.technologies.pc.world.inventory.CMDloadingMenu;
import copper.technologies.pc.world.inventory.CMDmediaMenu;
import copper.technologies.pc.world.inventory.CMDprogrammsMenu;
import copper.technologies.pc.world.inventory.CMDredmanagerMenu;
import copper.technologies.pc.world.inventory.CMDutilitiesMenu;
import copper.technologies.pc.world.inventory.DesktopMenu;
import copper.technologies.pc.world.inventory.MinecraftLauncherMenu;
import copper.technologies.pc.world.inventory.NoteplayerMenu;
import copper.technologies.pc.world.inventory.QuarkInstallerMainMenu;
import copper.technologies.pc.world.inventory.RedappmainMenu;
import copper.technologies.pc.world.inventory.TrmUSBcontrollerMenu;
import copper.technologies.pc.world.inventory.WeatherforecastMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has one static entry point and keeps no state between calls; each delayed task captures the
 * world, coordinates, entity and guistate of the call that queued it.
 */
public class CommandenterProcedure {
	/**
	 * guistate is expected to map "text:line" to the command EditBox. When that key is present,
	 * every comparison casts its value to EditBox unchecked, so any other type stored there throws
	 * ClassCastException at the first comparison. When the key is absent, each comparison sees "",
	 * which matches no command, so only the closing click sound runs. x, y and z are reused for
	 * every opened menu and every sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		// Returning here means a null entity or map gets neither a menu nor the click sound.
		if (entity == null || guistate == null)
			return;
		// "exit" and "quit" both lead back to DesktopMenu through identical blocks. Matching is
		// exact and case-sensitive, so "Exit" or "exit " with a trailing space falls through to
		// the click sound alone.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("exit")) {
			// Menus open only when the entity is a ServerPlayer, so a call made for a client-side
			// player opens nothing from here. NetworkHooks.openScreen writes the BlockPos given as
			// its third argument into the extra data sent to the client, matching the buffer built
			// for the server-side menu below.
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					// The anonymous MenuProvider supplies the title Component and builds the menu
					// when openScreen asks for it; the title is display text only and does not
					// choose the menu.
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The buffer holds only the block position. new BlockPos from doubles
						// floors each coordinate, so 10.7, 64.0, -0.5 becomes 10, 64, -1.
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Same block as "exit", repeated for the second spelling.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("quit")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// "bsod", like any line starting with "del ", writes " - Access denied -" into the line
		// and queues a task that empties it again.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("bsod")) {
			// This uses an instanceof pattern instead of a cast, so a missing or non-EditBox entry
			// is skipped here rather than failing.
			if (guistate.get("text:line") instanceof EditBox _tf) {
				_tf.m_94144_(" - Access denied -");
			}
			// The 15 is the delay passed to CoptechMod.queueServerWork. The task reads guistate
			// again when it runs instead of keeping _tf, so it clears whatever EditBox is stored
			// under "text:line" at that moment.
			CoptechMod.queueServerWork(15, () -> {
				Object _getval = guistate.get("text:line");
				if (_getval instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			});
		}
		// Both parts must hold: the text must be exactly "7-8-7-8-9-8", and the m_36063_ check on
		// the player's inventory must pass for a fresh ENOHPELET_TURNED_ON stack. A non-Player
		// entity makes the whole condition false, so that input only gets the click sound.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("7-8-7-8-9-8") && (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get())) : false)) {
			// "Nice!" is sent only when m_5776_ on the player's level is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Nice!"), (true));
			if (entity instanceof Player _player) {
				// The removal below matches by item, so a plain one-item stack of
				// ENOHPELET_TURNED_ON is enough to describe what to take.
				ItemStack _setstack = new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get());
				final ItemStack copyOfStack = _setstack;
				// The predicate compares only the items (m_41720_), so any ENOHPELET_TURNED_ON
				// stack matches whatever other data it carries. The 1 caps the removal at a single
				// item, so a stack of 3 drops to 2.
				_player.m_150109_().m_36022_(p -> copyOfStack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The replacement is handed over after the removal. ItemHandlerHelper.giveItemToPlayer
			// puts it into the inventory and drops whatever does not fit in the world.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CoptechModItems.ENOHPELET_GAME_NOKIA.get());
				// Count is set to 1, so exactly one ENOHPELET_GAME_NOKIA is given for the one item
				// removed.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Plays "coptech:speakers_startup" through the same two-way split used for the click
			// sound at the end, at volume 1 and pitch 1 in the NEUTRAL source. The event is looked
			// up in ForgeRegistries.SOUND_EVENTS on every call.
			if (world instanceof Level _level) {
				// When m_5776_ is false, m_5594_ is called with a null player at the floored
				// BlockPos.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_startup")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// Otherwise m_7785_ plays at the raw double coordinates, with false as its
					// last argument.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:speakers_startup")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// The two ".sh" commands open their menu directly, with no loading chain and no
		// advancement.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./quarkinstaller.sh")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("QuarkInstallerMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new QuarkInstallerMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Opens TrmUSBcontrollerMenu at the same position, under the same ServerPlayer rule as
		// every other menu.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./usbcontroller.sh")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TrmUSBcontroller");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TrmUSBcontrollerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Needs the exact phrase and a creative-mode player. The anonymous object lets the
		// game-mode test sit inside the condition. Because && short-circuits, the mode is
		// inspected only after the text has matched.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("convert server to shellcraft") && (new Object() {
			// Returns true only for creative mode. A ServerPlayer is judged by the game mode held
			// in its f_8941_ field. On a client level, a Player is looked up by profile id in
			// Minecraft's connection, and that entry's mode is read. Any other entity returns
			// false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					// Compares with == because GameType is an enum.
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// The lookup runs twice, and the first result is null-checked, so a player
					// with no entry in the connection's list counts as not creative.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				// Reached for non-player entities, and for players on a non-client level that
				// aren't ServerPlayers.
				return false;
			}
		}.checkGamemode(entity))) {
			{
				// servertype is assigned before syncData is called on the same world, so the sync
				// sees the new value. "shellcraft" and "normal" are the only values this method
				// writes there.
				String _setval = "shellcraft";
				CoptechModVariables.MapVariables.get(world).servertype = _setval;
				// MapVariables.get(world) is called again here rather than reused from the line
				// above; both calls pass the same world.
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
			// The confirmation "server = shellcraft" is written only when m_5776_ on world is
			// false and the entry is an EditBox; otherwise the line keeps the typed command.
			if (!world.m_5776_() && guistate.get("text:line") instanceof EditBox _tf) {
				_tf.m_94144_("server = shellcraft");
			}
		}
		// Mirrors the shellcraft branch with "normal", including the creative-only rule. A
		// survival player typing either phrase gets only the click sound.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("convert server to normal") && (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			{
				// Same ordering as above: assign first, then syncData.
				String _setval = "normal";
				CoptechModVariables.MapVariables.get(world).servertype = _setval;
				CoptechModVariables.MapVariables.get(world).syncData(world);
			}
			// Confirmation text for the normal conversion, under the same side and type checks.
			if (!world.m_5776_() && guistate.get("text:line") instanceof EditBox _tf) {
				_tf.m_94144_("server = normal");
			}
		}
		// "help", "ls" and each "cd" command open one fixed menu. No current directory is tracked,
		// so "cd .." opens CMDDesktopMenu from any screen, the same menu that "ls" opens.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("help")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDHelp");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDHelpMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Opens CMDDesktopMenu, the same target as "cd .." below.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("ls")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDDesktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDDesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Each "cd" target is fixed by the exact string; "cd Programs" or "cd  programs" with two
		// spaces matches nothing.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd programs")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDprogramms");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDprogrammsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd drivers")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDdrivers");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDdriversMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd utilities")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDutilities");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDutilitiesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd media")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDmedia");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDmediaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Opens the same CMDDesktopMenu as "ls" regardless of which screen the command came from.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd ..")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDDesktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDDesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd browser")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDbrowser");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDbrowserMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// The target contains a space, and the whole line must equal "cd redstone manager"
		// exactly; "cd redstone" matches nothing.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd redstone manager")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDredmanager");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDredmanagerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd myweather")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDMyweather");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDMyweatherMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// Last of the single-menu "cd" commands; each opens exactly one menu and queues nothing.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("cd speakers")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CMDSpeakers");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CMDSpeakersMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
		}
		// startsWith accepts "del " followed by anything, for example "del notes.txt" or "del "
		// alone; "del" without the trailing space is not caught.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).startsWith("del ")) {
			if (guistate.get("text:line") instanceof EditBox _tf) {
				_tf.m_94144_(" - Access denied -");
			}
			// Same delayed clearing as the "bsod" branch, again reading guistate when the task
			// runs.
			CoptechMod.queueServerWork(15, () -> {
				Object _getval = guistate.get("text:line");
				if (_getval instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			});
		}
		// Each ".crp" command opens Desktop at once, then nested tasks open CMDloading,
		// CMDloading2, CMDloading3 and finally the application menu. Each delay is counted from
		// when the enclosing task runs, so 1, 3, 2 and 1 place the stages 1, 4, 6 and 7 units
		// after the command.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./browser.crp")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			// Queuing each stage inside the previous one keeps the order fixed. Queuing all four
			// at this level with the same numbers would run them 1, 3, 2 and 1 units from now,
			// putting CMDloading3 before CMDloading2.
			CoptechMod.queueServerWork(1, () -> {
				if (entity instanceof ServerPlayer player)
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CMDloading");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CMDloadingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
						}
					}, new BlockPos(x, y, z));
				// Each stage checks again, when it runs, that the entity is a ServerPlayer before
				// opening its menu.
				CoptechMod.queueServerWork(3, () -> {
					if (entity instanceof ServerPlayer player)
						NetworkHooks.openScreen(player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CMDloading2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CMDloading2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
							}
						}, new BlockPos(x, y, z));
					CoptechMod.queueServerWork(2, () -> {
						if (entity instanceof ServerPlayer player)
							NetworkHooks.openScreen(player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("CMDloading3");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new CMDloading3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
								}
							}, new BlockPos(x, y, z));
						// Final stage: opens BrowserMenu, then handles the advancement.
						CoptechMod.queueServerWork(1, () -> {
							if (entity instanceof ServerPlayer player)
								NetworkHooks.openScreen(player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("Browser");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new BrowserMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
									}
								}, new BlockPos(x, y, z));
							// Looks up coptech:advancement_linuxoid on the player's server. If
							// m_8193_ on the player's progress reports true, the loop is skipped,
							// so running the command again repeats nothing. Otherwise each
							// criterion string from m_8219_ is passed to m_135988_.
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_linuxoid"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						});
					});
				});
			});
		}
		// Same staged sequence and advancement as "./browser.crp", ending in RedappmainMenu.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./redmanager.crp")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			// Stage delays again: 1, 3, 2 and 1, nested, so RedappmainMenu opens 7 units after the
			// command.
			CoptechMod.queueServerWork(1, () -> {
				if (entity instanceof ServerPlayer player)
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CMDloading");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CMDloadingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
						}
					}, new BlockPos(x, y, z));
				CoptechMod.queueServerWork(3, () -> {
					if (entity instanceof ServerPlayer player)
						NetworkHooks.openScreen(player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CMDloading2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CMDloading2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
							}
						}, new BlockPos(x, y, z));
					CoptechMod.queueServerWork(2, () -> {
						if (entity instanceof ServerPlayer player)
							NetworkHooks.openScreen(player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("CMDloading3");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new CMDloading3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
								}
							}, new BlockPos(x, y, z));
						CoptechMod.queueServerWork(1, () -> {
							if (entity instanceof ServerPlayer player)
								NetworkHooks.openScreen(player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("Redappmain");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new RedappmainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
									}
								}, new BlockPos(x, y, z));
							// Same advancement handling as the browser chain, after RedappmainMenu
							// opens.
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_linuxoid"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						});
					});
				});
			});
		}
		// Same staged sequence and advancement, ending in NoteplayerMenu.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./speakers.crp")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			// Nested delays as in the other chains; every stage opens its menu at the same floored
			// BlockPos.
			CoptechMod.queueServerWork(1, () -> {
				if (entity instanceof ServerPlayer player)
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CMDloading");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CMDloadingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
						}
					}, new BlockPos(x, y, z));
				CoptechMod.queueServerWork(3, () -> {
					if (entity instanceof ServerPlayer player)
						NetworkHooks.openScreen(player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CMDloading2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CMDloading2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
							}
						}, new BlockPos(x, y, z));
					CoptechMod.queueServerWork(2, () -> {
						if (entity instanceof ServerPlayer player)
							NetworkHooks.openScreen(player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("CMDloading3");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new CMDloading3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
								}
							}, new BlockPos(x, y, z));
						CoptechMod.queueServerWork(1, () -> {
							if (entity instanceof ServerPlayer player)
								NetworkHooks.openScreen(player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("Noteplayer");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new NoteplayerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
									}
								}, new BlockPos(x, y, z));
							// Same advancement handling, run right after NoteplayerMenu opens.
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_linuxoid"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						});
					});
				});
			});
		}
		// Same staged sequence and advancement, ending in WeatherforecastMenu.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./myweather.crp")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			// Nested delays 1, 3, 2, 1, as in the browser chain.
			CoptechMod.queueServerWork(1, () -> {
				if (entity instanceof ServerPlayer player)
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CMDloading");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CMDloadingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
						}
					}, new BlockPos(x, y, z));
				CoptechMod.queueServerWork(3, () -> {
					if (entity instanceof ServerPlayer player)
						NetworkHooks.openScreen(player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CMDloading2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CMDloading2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
							}
						}, new BlockPos(x, y, z));
					CoptechMod.queueServerWork(2, () -> {
						if (entity instanceof ServerPlayer player)
							NetworkHooks.openScreen(player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("CMDloading3");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new CMDloading3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
								}
							}, new BlockPos(x, y, z));
						CoptechMod.queueServerWork(1, () -> {
							if (entity instanceof ServerPlayer player)
								NetworkHooks.openScreen(player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("Weatherforecast");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new WeatherforecastMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
									}
								}, new BlockPos(x, y, z));
							// Same advancement handling, after WeatherforecastMenu opens.
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_linuxoid"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
						});
					});
				});
			});
		}
		// Same staged sequence, ending in MinecraftLauncherMenu. Unlike the other ".crp" commands,
		// this chain grants no advancement.
		if (((guistate.containsKey("text:line") ? ((EditBox) guistate.get("text:line")).m_94155_() : "")).equals("./minecraft.crp")) {
			if (entity instanceof ServerPlayer player)
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Desktop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			// Nested delays as in the other chains; the last stage opens MinecraftLauncherMenu and
			// nothing else.
			CoptechMod.queueServerWork(1, () -> {
				if (entity instanceof ServerPlayer player)
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CMDloading");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CMDloadingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
						}
					}, new BlockPos(x, y, z));
				CoptechMod.queueServerWork(3, () -> {
					if (entity instanceof ServerPlayer player)
						NetworkHooks.openScreen(player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CMDloading2");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new CMDloading2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
							}
						}, new BlockPos(x, y, z));
					CoptechMod.queueServerWork(2, () -> {
						if (entity instanceof ServerPlayer player)
							NetworkHooks.openScreen(player, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("CMDloading3");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new CMDloading3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
								}
							}, new BlockPos(x, y, z));
						CoptechMod.queueServerWork(1, () -> {
							if (entity instanceof ServerPlayer player)
								NetworkHooks.openScreen(player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("MinecraftLauncher");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new MinecraftLauncherMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(x, y, z)));
									}
								}, new BlockPos(x, y, z));
						});
					});
				});
			});
		}
		// Runs after all command checks, including for unmatched input and empty lines, and plays
		// immediately, before any queued stage or text clearing. A non-Level world gets no sound.
		if (world instanceof Level _level) {
			// When m_5776_ is false, m_5594_ is called with a null player at the floored BlockPos,
			// using "coptech:pc_mouseclick", volume 1 and pitch 1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1);
			} else {
				// Otherwise m_7785_ plays at the raw double coordinates, with false as its final
				// argument.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
