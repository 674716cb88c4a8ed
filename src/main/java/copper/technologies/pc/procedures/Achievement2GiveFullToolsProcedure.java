/*
 * At the end phase of each player tick, checks a server player who has completed
 * coptech:achivement_stage_2 but not coptech:achivement_full_tools against a long list of tools.
 * The player needs one variant each of axe, pickaxe, shovel and hoe, the copper hammer and shears,
 * the screwdriver, copper or iron tongs, a copper or iron metal detector, the opener, the crowbar
 * and the magnet. The tests nest as ifs, so the first missing tool ends the call. When all tests
 * pass, each remaining criterion of the full-tools progress goes to m_135988_. execute(Entity)
 * runs the same check without an event.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Achievement2GiveFullToolsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase passes, so each player tick triggers a single check.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_()) {
			// A player whose full-tools progress already reports m_8193_ true is skipped, which
			// spares the inventory scans on every later tick.
			if (!(entity instanceof ServerPlayer _plr1 && _plr1.f_19853_ instanceof ServerLevel
					&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_full_tools"))).m_8193_())) {
				// The axe, pickaxe, shovel, hoe, hammer and shears tests match those in
				// Achievement2GiveCopperToolsProcedure, so any player reaching the screwdriver
				// test also meets that procedure's item conditions. Each test builds a new
				// ItemStack and calls m_36063_ on m_150109_(), and || stops at the first variant
				// held.
				if (((((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_AXE.get())) : false) || (entity instanceof Player _playerHasItem1
						? _playerHasItem1.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_AXE_STAGE_2.get()))
						: false) || (entity instanceof Player _playerHasItem2 ? _playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_AXE_STAGE_3.get()))
								: false) || (entity instanceof Player _playerHasItem3 ? _playerHasItem3.m_150109_().m_36063_(new ItemStack(CoptechModItems.PROTECTED_COPPER_AXE.get()))
										: false))))) {
					if ((((entity instanceof Player _playerHasItem4 ? _playerHasItem4.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_PICKAXE.get())) : false) || (entity instanceof Player _playerHasItem5
							? _playerHasItem5.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_PICKAXE_STAGE_2.get()))
							: false) || (entity instanceof Player _playerHasItem6 ? _playerHasItem6.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_PICKAXE_STAGE_3.get())) : false)
							|| (entity instanceof Player _playerHasItem7 ? _playerHasItem7.m_150109_().m_36063_(new ItemStack(CoptechModItems.PROTECTED_COPPER_PICKAXE.get())) : false)))) {
						if ((((entity instanceof Player _playerHasItem8 ? _playerHasItem8.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_SHOVEL.get())) : false)
								|| (entity instanceof Player _playerHasItem9 ? _playerHasItem9.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_SHOVEL_STAGE_2.get())) : false) || (entity instanceof Player _playerHasItem10
								? _playerHasItem10.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_SHOVEL_STAGE_3.get())) : false)
								|| (entity instanceof Player _playerHasItem11 ? _playerHasItem11.m_150109_().m_36063_(new ItemStack(CoptechModItems.PROTECTED_COPPER_SHOVEL.get())) : false)))) {
							if (((((entity instanceof Player _playerHasItem12 ? _playerHasItem12.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_HOE.get())) : false)
									|| (entity instanceof Player _playerHasItem13 ? _playerHasItem13.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_HOE_STAGE_2.get())) : false)
									|| (entity instanceof Player _playerHasItem14 ? _playerHasItem14.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_HOE_STAGE_3.get())) : false)
									|| (entity instanceof Player _playerHasItem15 ? _playerHasItem15.m_150109_().m_36063_(new ItemStack(CoptechModItems.PROTECTED_COPPER_HOE.get())) : false))))) {
								if ((((entity instanceof Player _playerHasItem16 ? _playerHasItem16.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_HAMMER.get())) : false)) && ((entity instanceof Player _playerHasItem17
										? _playerHasItem17.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_SHEARS.get())) : false)))) {
									// The screwdriver is a single required item with no
									// alternative.
									if (((entity instanceof Player _playerHasItem18 ? _playerHasItem18.m_150109_().m_36063_(new ItemStack(CoptechModItems.SCREWDRIVER.get())) : false))) {
										// Tongs and the metal detector accept either the copper or
										// the iron kind, so holding only IRON_TONGS still passes
										// this test.
										if (((((entity instanceof Player _playerHasItem19 ? _playerHasItem19.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_TONGS.get())) : false)
												|| (entity instanceof Player _playerHasItem20 ? _playerHasItem20.m_150109_().m_36063_(new ItemStack(CoptechModItems.IRON_TONGS.get())) : false))))) {
											if (((((entity instanceof Player _playerHasItem21 ? _playerHasItem21.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_METAL_DETECTOR.get())) : false)
													|| (entity instanceof Player _playerHasItem22 ? _playerHasItem22.m_150109_().m_36063_(new ItemStack(CoptechModItems.IRON_METAL_DETECTOR.get())) : false))))) {
												// The opener, crowbar and magnet are each required
												// on their own: a player holding everything else but
												// no magnet stops at the magnet test.
												if (((entity instanceof Player _playerHasItem23 ? _playerHasItem23.m_150109_().m_36063_(new ItemStack(CoptechModItems.OPENER.get())) : false))) {
													if (((entity instanceof Player _playerHasItem24 ? _playerHasItem24.m_150109_().m_36063_(new ItemStack(CoptechModItems.CROWBAR.get())) : false))) {
														if (((entity instanceof Player _playerHasItem25 ? _playerHasItem25.m_150109_().m_36063_(new ItemStack(CoptechModItems.MAGNET.get())) : false))) {
															// The outer test already showed this entity is a
															// ServerPlayer; this binding supplies _player for
															// the advancement calls.
															if ((entity instanceof ServerPlayer _player)) {
																Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_full_tools"));
																AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
																// This is checked again on the fetched progress, so
																// criteria reach m_135988_ only while the
																// advancement is incomplete.
																if (!_ap.m_8193_()) {
																	for (String criteria : _ap.m_8219_())
																		_player.m_8960_().m_135988_(_adv, criteria);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
