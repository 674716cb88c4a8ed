/*
 * Routes a browser-style address to a server-side screen. execute reads the text of the EditBox
 * stored under "text:url" in guistate and compares it, by exact string equality, against a fixed
 * set of addresses. For a server player it opens the matching menu at the given block position.
 * Every call first opens the NoAdress screen, then checks every branch independently with no else
 * chain, so a matching branch opens its own screen after that fallback. Some addresses choose
 * between paired screens from world map variables or a player capability flag, a few also grant an
 * advancement, one queues two delayed screens, and every call ends with a click sound.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.AchievementMainMenu;
import copper.technologies.pc.world.inventory.AchievementREGmainMenu;
import copper.technologies.pc.world.inventory.BirdBoxBlockMenu;
import copper.technologies.pc.world.inventory.BookshopMenu;
import copper.technologies.pc.world.inventory.BrowserMenu;
import copper.technologies.pc.world.inventory.BrowserPage2Menu;
import copper.technologies.pc.world.inventory.BrowserPage3Menu;
import copper.technologies.pc.world.inventory.BrowserPage4Menu;
import copper.technologies.pc.world.inventory.BrowserPage5Menu;
import copper.technologies.pc.world.inventory.BrowserPage6Menu;
import copper.technologies.pc.world.inventory.BrowserPage7Menu;
import copper.technologies.pc.world.inventory.BuynetAbhayMenu;
import copper.technologies.pc.world.inventory.BuynetMenu;
import copper.technologies.pc.world.inventory.BuynetarmorerMenu;
import copper.technologies.pc.world.inventory.BuynetclericMenu;
import copper.technologies.pc.world.inventory.BuynetfarmerMenu;
import copper.technologies.pc.world.inventory.BuynetfletcherMenu;
import copper.technologies.pc.world.inventory.BuynetlibermanMenu;
import copper.technologies.pc.world.inventory.BuynetmarkoMenu;
import copper.technologies.pc.world.inventory.BuynetwaylonMenu;
import copper.technologies.pc.world.inventory.BuynetweaponsmitchMenu;
import copper.technologies.pc.world.inventory.CopTechINCMenu;
import copper.technologies.pc.world.inventory.CopTechINCUploadMenu;
import copper.technologies.pc.world.inventory.DarkbankloginMenu;
import copper.technologies.pc.world.inventory.DarkpackageMenu;
import copper.technologies.pc.world.inventory.EdmdDipsMenu;
import copper.technologies.pc.world.inventory.ElectronioMenu;
import copper.technologies.pc.world.inventory.ExclusiveShopMenu;
import copper.technologies.pc.world.inventory.ExpbottleMenu;
import copper.technologies.pc.world.inventory.GoldVideoLoadingMenu;
import copper.technologies.pc.world.inventory.GoldVideoMainMenu;
import copper.technologies.pc.world.inventory.GoldVideoconnectingMenu;
import copper.technologies.pc.world.inventory.HistoryLoreMainMenu;
import copper.technologies.pc.world.inventory.HunterfisherShopMenu;
import copper.technologies.pc.world.inventory.InfectLabMenu;
import copper.technologies.pc.world.inventory.LotteryDiamondMenu;
import copper.technologies.pc.world.inventory.LuckySiteMenu;
import copper.technologies.pc.world.inventory.MExpressMainMenu;
import copper.technologies.pc.world.inventory.MetalReceptionMenu;
import copper.technologies.pc.world.inventory.MetallbankMenu;
import copper.technologies.pc.world.inventory.MyProfileMenu;
import copper.technologies.pc.world.inventory.NetProfileAbramMenu;
import copper.technologies.pc.world.inventory.NetProfileDemidMenu;
import copper.technologies.pc.world.inventory.NetProfileGavrielMenu;
import copper.technologies.pc.world.inventory.NetProfileMarkoMenu;
import copper.technologies.pc.world.inventory.NetProfileMenu;
import copper.technologies.pc.world.inventory.NetProfileOstapMenu;
import copper.technologies.pc.world.inventory.NetProfileRomanMenu;
import copper.technologies.pc.world.inventory.NetProfileWaylonMenu;
import copper.technologies.pc.world.inventory.NetProfileZaharMenu;
import copper.technologies.pc.world.inventory.NoAdressMenu;
import copper.technologies.pc.world.inventory.NotePlayerMediaBANMenu;
import copper.technologies.pc.world.inventory.NotePlayermediaMenu;
import copper.technologies.pc.world.inventory.OldShopMainMenu;
import copper.technologies.pc.world.inventory.OldShopPage1Menu;
import copper.technologies.pc.world.inventory.OldShopPage2Menu;
import copper.technologies.pc.world.inventory.OldShopPage3Menu;
import copper.technologies.pc.world.inventory.OregeneratorMenu;
import copper.technologies.pc.world.inventory.PharmacyPage1Menu;
import copper.technologies.pc.world.inventory.ProfileJoronMenu;
import copper.technologies.pc.world.inventory.RadiomagMainMenu;
import copper.technologies.pc.world.inventory.RitualmagMainMenu;
import copper.technologies.pc.world.inventory.ShellBankBlockMenu;
import copper.technologies.pc.world.inventory.ShellBankHomeMenu;
import copper.technologies.pc.world.inventory.TerrositeBlockingMenu;
import copper.technologies.pc.world.inventory.TerrositeMenu;
import copper.technologies.pc.world.inventory.WebInstallerMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
 * Holds only the static entry point and keeps no fields; every input arrives through the
 * parameters or is read from world and player data during the call.
 */
public class SearchProcedure {
	/**
	 * x, y and z become the BlockPos sent with each opened screen. guistate is a raw HashMap whose
	 * "text:url" value must be an EditBox, because every branch casts it without checking. entity
	 * must be a ServerPlayer for any screen to open or any advancement to change; other entities
	 * still reach the sound step at the end.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		// Returning here keeps the map lookups and getCapability calls below from running on null.
		// With either argument missing, not even the click sound plays.
		if (entity == null || guistate == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// Each branch builds its own BlockPos from the same x, y and z, so every screen opened
			// in one call carries the same position.
			BlockPos _bpos = new BlockPos(x, y, z);
			// The anonymous MenuProvider pairs a Component built from the page name with a factory
			// that creates the menu. The trailing _bpos is passed to Forge's openScreen as extra
			// data, so the position travels with the open request.
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// This string is only wrapped into the Component. It does not select the menu;
					// the factory below decides that.
					return Component.m_237113_("NoAdress");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each time the factory runs it allocates a fresh unpooled FriendlyByteBuf
					// handed _bpos, so the menu constructor works from the same position that
					// openScreen receives.
					return new NoAdressMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The dark-side grant is gated on the coptech:achivement_stage_2 advancement. It is
		// fetched through the server's advancement lookup, and the progress check on it must pass.
		// An entity that is not a ServerPlayer, or whose level is not a ServerLevel, skips the
		// whole block.
		if (entity instanceof ServerPlayer _ent && ((_ent.f_19853_ instanceof ServerLevel) && _ent.m_8960_().m_135996_(_ent.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_())) {
			// Negated, so the grant runs only while the same check on coptech:achivement_dark_side
			// fails. Once that check passes, later .dark addresses skip this block entirely.
			if (!(entity instanceof ServerPlayer _plr && (_plr.f_19853_ instanceof ServerLevel) && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_dark_side"))).m_8193_())) {
				if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").endsWith(".dark")) {
					if (entity instanceof ServerPlayer _player) {
						// This uses the same advancement id as the check above. The spelling
						// achivement must stay identical in both places, or the check and the
						// grant will refer to different advancements.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_dark_side"));
						AdvancementProgress _ap = ((ServerPlayer) _player).m_8960_().m_135996_(_adv);
						// When the progress check fails, every criterion name the progress object
						// yields is passed, together with the advancement, to the player's
						// tracker, covering all criteria in one pass. When the check already
						// passes, nothing is sent.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.pharmacy.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("PharmacyPage1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new PharmacyPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Blocks are independent ifs, not an else chain. Where one address triggers several
		// actions, as with the .dark grant or the worldlore advancement, those actions run in
		// source order within the same call.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.birdbox.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BirdBoxBlock");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BirdBoxBlockMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// WebInstaller, like most pages here, depends only on the address and checks no world or
		// player flag.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.webinstaller.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WebInstaller");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WebInstallerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://7")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BrowserPage7");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserPage7Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// This block and the next form a pair on the same address, split by the world's servertype
		// map variable. Any value other than "shellcraft" opens ShellBankBlock; exactly
		// "shellcraft" opens ShellBankHome. The two conditions are complementary, so exactly one
		// of them opens for a server player.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.shellbank.gold") && !(CoptechModVariables.MapVariables.get(world).servertype.equals("shellcraft"))) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ShellBankBlock");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ShellBankBlockMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Counterpart of the block above. Both conditions must be edited together if the
		// shellcraft test changes; otherwise one address could open both screens or neither.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.shellbank.gold") && CoptechModVariables.MapVariables.get(world).servertype.equals("shellcraft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ShellBankHome");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ShellBankHomeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.radiomag.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RadiomagMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RadiomagMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Plain address-to-screen mapping; MetalReception needs no flag and grants nothing.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.metalreception.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MetalReception");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MetalReceptionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.worldlore.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HistoryLoreMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HistoryLoreMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			// Unlike the dark-side grant, this has no prerequisite check, so every visit runs it.
			// The progress check inside skips the criteria loop on repeat visits once it passes.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:advancement_historyman"));
				AdvancementProgress _ap = ((ServerPlayer) _player).m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// The achievement site picks its screen from the player's AchievementRegistered capability
		// flag: false opens AchievementMain and true opens AchievementREGmain.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.achievement.craft")) {
			// When the entity lacks the player-variables capability, a new PlayerVariables object
			// stands in, so the flag comes from that object's initial value. The capability is
			// read again for the second test below.
			if (!(entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).AchievementRegistered) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = new BlockPos(x, y, z);
					NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("AchievementMain");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new AchievementMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
			// Complement of the test above, so for any single flag value exactly one of the two
			// achievement screens is chosen.
			if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).AchievementRegistered) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = new BlockPos(x, y, z);
					NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("AchievementREGmain");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new AchievementREGmainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		}
		// Each netprofile.craft/<name> address opens the profile menu named after its path
		// segment. The bare netprofile.craft, /home and /joron are separate blocks further down.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/abram")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileAbram");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileAbramMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/demid")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileDemid");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileDemidMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Same pattern as the other profile paths. A new name needs its own block and menu, since
		// nothing here parses the path.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/zahar")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileZahar");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileZaharMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/ostap")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileOstap");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileOstapMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/roman")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileRoman");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileRomanMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/gavriel")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileGavriel");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileGavrielMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/marko")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileMarko");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileMarkoMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/waylon")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfileWaylon");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileWaylonMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The goldvideo address runs a timed sequence: GoldVideoLoading opens now, GoldVideoMain
		// after a delay of 7, and GoldVideoconnecting after a further 11, in whatever unit
		// CoptechMod.queueServerWork counts.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.goldvideo.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("GoldVideoLoading");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GoldVideoLoadingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			{
				// The queued lambda captures entity, x, y and z, so it later opens a screen for
				// the same player and position. The ServerPlayer test is repeated inside because
				// the lambda runs after execute has returned.
				CoptechMod.queueServerWork(7, () -> {
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = new BlockPos(x, y, z);
						NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("GoldVideoMain");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new GoldVideoMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					// Queued from inside the first task, so its delay of 11 counts from when that
					// task runs. That puts GoldVideoconnecting at 7 + 11 = 18 after the original
					// call, not 11.
					CoptechMod.queueServerWork(11, () -> {
						if (entity instanceof ServerPlayer _ent) {
							BlockPos _bpos = new BlockPos(x, y, z);
							NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return Component.m_237113_("GoldVideoconnecting");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new GoldVideoconnectingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					});
				});
			}
		}
		// Expbottle is another flag-free mapping. Its address must match exactly, like every block
		// after the .dark suffix test.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.expbottle.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Expbottle");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ExpbottleMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Matches an empty address, which is also what a guistate without a text:url entry
		// produces. Both an empty field and a missing one therefore open BrowserMenu after the
		// NoAdress fallback.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Browser");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.electronio.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Electronio");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ElectronioMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// A map variable toggles this address: with terrositeban false the Terrosite menu opens,
		// and with it true the next block opens TerrositeBlocking instead. The address ends in
		// .dark, so the dark-side grant near the top may already have run in this same call.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.terrosite.dark") && !CoptechModVariables.MapVariables.get(world).terrositeban) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Terrosite");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TerrositeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Counterpart of the Terrosite block; the two conditions differ only in the negation of
		// terrositeban.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.terrosite.dark") && CoptechModVariables.MapVariables.get(world).terrositeban) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TerrositeBlocking");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TerrositeBlockingMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The old shop spans four addresses. The bare host opens OldShopMain, and /1 to /3 each
		// open one page menu. A path such as /4 has no block and stays on NoAdress.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.oldshop.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("OldShopMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new OldShopMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// HunterfisherShop is reached only through this single-word host; there are no page paths
		// for it.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.hunterfishershop.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HunterfisherShop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HunterfisherShopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The lucky.craft address opens LuckySite; the address and the menu name differ, and links
		// must use the address shown.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.lucky.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("LuckySite");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new LuckySiteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The address says bookstore while the menu is BookshopMenu. Links must use the string
		// compared here, not the menu name.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.bookstore.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Bookshop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BookshopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.ritualmag.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RitualmagMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RitualmagMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.oldshop.craft/1")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("OldShopPage1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new OldShopPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.oldshop.craft/2")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("OldShopPage2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new OldShopPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.oldshop.craft/3")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("OldShopPage3");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new OldShopPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The bare netprofile address calls m_6915_ on the player before opening NetProfile. That
		// call runs for any Player, while the screen opens only for a ServerPlayer.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft")) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NetProfile");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NetProfileMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://1")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Browser");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://2")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BrowserPage2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://3")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BrowserPage3");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://4")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BrowserPage4");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserPage4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://5")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BrowserPage5");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserPage5Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("page://6")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BrowserPage6");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserPage6Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The literal "home", with no scheme, is a third way to reach BrowserMenu.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("home")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Browser");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BrowserMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Unlike the other netprofile paths, /joron opens a menu named ProfileJoron rather than
		// NetProfileJoron.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/joron")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ProfileJoron");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ProfileJoronMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The diamonds address opens LotteryDiamond; the name in the address and the menu differ.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.diamonds.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("LotteryDiamond");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new LotteryDiamondMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Metallbank needs no flag, unlike the shellbank address, which depends on servertype.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.metallbank.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Metallbank");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MetallbankMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.oregeneratorfree.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Oregenerator");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new OregeneratorMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The buynet host opens Buynet, and the paths below map a name to a vendor menu that is
		// often named differently: abram to Buynetarmorer, demid to Buynetcleric, ostap to
		// Buynetfarmer, roman to Buynetfletcher, zahar to Buynetliberman and gavriel to
		// Buynetweaponsmitch. abhay, marko and waylon keep their own names.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynet");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/abram")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetarmorer");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetarmorerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/demid")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetcleric");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetclericMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/ostap")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetfarmer");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetfarmerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/roman")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetfletcher");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetfletcherMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/zahar")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetliberman");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetlibermanMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/gavriel")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetweaponsmitch");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetweaponsmitchMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// abhay is a buynet path with no matching netprofile block, so only this vendor screen
		// exists for it.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/abhay")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BuynetAbhay");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetAbhayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/marko")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetmarko");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetmarkoMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Last of the buynet vendor paths; a new vendor needs its own exact-match block like
		// these.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.buynet.craft/waylon")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Buynetwaylon");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BuynetwaylonMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// /home under netprofile opens MyProfile, not a profile named home, and it is separate
		// from the bare "home" browser address.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.netprofile.craft/home")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MyProfile");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MyProfileMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.mexpress.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MExpressMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MExpressMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.exclusiveshop.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ExclusiveShop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ExclusiveShopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Ends in .dark, so it can trigger the dark-side grant, but unlike Terrosite no
		// map-variable ban guards it.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.darkpackage.dark")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Darkpackage");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DarkpackageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Also ends in .dark. It opens Darkbanklogin directly and checks no flag here.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.darkbank.dark")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Darkbanklogin");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DarkbankloginMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Paired with the next block through the world's musicban map variable: false opens
		// NotePlayermedia and true opens NotePlayerMediaBAN. The conditions are complementary, so
		// exactly one screen opens for this address.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.noteplayer.craft") && !CoptechModVariables.MapVariables.get(world).musicban) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NotePlayermedia");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NotePlayermediaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Counterpart of the block above; change both conditions together.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.noteplayer.craft") && CoptechModVariables.MapVariables.get(world).musicban) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("NotePlayerMediaBAN");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new NotePlayerMediaBANMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The coptechinc host and its /upload path are separate exact matches, so /upload does not
		// also open the CopTechINC screen.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.coptechinc.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CopTechINC");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CopTechINCMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Opens CopTechINCUpload; a trailing slash or any other path under this host stays on
		// NoAdress.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.coptechinc.craft/upload")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CopTechINCUpload");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new CopTechINCUploadMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The address says infectionlab while the menu is InfectLabMenu; links must use the string
		// here.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("httr://mmm.infectionlab.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("InfectLab");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new InfectLabMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The address spells emddips while the menu is EdmdDipsMenu; links must use the emddips
		// spelling compared here.
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("htts://mmm.emddips.craft")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("EdmdDips");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new EdmdDipsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// The click sound runs after all address handling on every call that passed the null
		// check, whether or not any screen opened. A world that is not a Level plays nothing.
		if (world instanceof Level _level) {
			// The branch depends on the level's m_5776_ result. When it is false, m_5594_ is
			// called with a null first argument and a BlockPos; otherwise m_7785_ is called with
			// the raw doubles and a false flag.
			if (!_level.m_5776_()) {
				// Both calls fetch coptech:pc_mouseclick from the Forge sound registry and cast it
				// to SoundEvent, with SoundSource.NEUTRAL and both numeric arguments set to 1.
				_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1);
			} else {
				// Uses the same sound id as the other branch, so renaming the sound means editing
				// both lines.
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:pc_mouseclick")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
