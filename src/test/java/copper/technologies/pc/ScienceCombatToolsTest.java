/*
 * Drives the mod's science, combat and tool features end to end through a scripted Game harness.
 * Each test builds a fresh Game, places blocks, gives or holds items, clicks, types and presses
 * GUI buttons and advances ticks. It then asserts on blocks at exact coordinates, player and world
 * variables, effects, inventory counts, HUD text and textures, sounds, explosions and issued
 * commands. Static helpers wrap the repeated lookups and setups, from reading a block to building
 * the whole portal multiblock. Steps within a test must keep their order, because most assertions
 * depend on how many ticks have passed since a given action.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.entity.CopperTurretButtomEntity;
import copper.technologies.pc.entity.CopperTurretTopEntity;
import copper.technologies.pc.init.CoptechModMobEffects;
import copper.technologies.pc.network.CoptechModVariables;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

/** Science, combat and tools: the portal station, reactors, radiation, the scientist suit, copper oxidation, turrets, motion sensors, medicine, HUD gauges. */
class ScienceCombatToolsTest {
	// ---- helpers

	private static boolean is(Game g, String block, int x, int y, int z) {
		// True only when the block at the position is exactly the registered block for the name,
		// so state variants such as portal_station and portal_station_aktive count as different
		// blocks.
		return g.level.m_8055_(new BlockPos(x, y, z)).m_60734_() == g.blockType(block);
	}

	/**
	 * Returns null when the capability is absent; callers dereference the result directly, so a
	 * missing capability fails the test with a NullPointerException.
	 */
	private static CoptechModVariables.PlayerVariables vars(Game g) {
		return g.player.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Tests write fields such as PortalStationLaunch here directly to skip the console steps.
	 */
	private static CoptechModVariables.WorldVariables world(Game g) {
		return CoptechModVariables.WorldVariables.get(g.level);
	}

	private static boolean has(LivingEntity e, MobEffect effect) {
		return e.m_21023_(effect);
	}

	/**
	 * Adds up the stack sizes of every inventory slot holding the item, so two single swords in
	 * separate slots count as 2.
	 */
	private static int count(Game g, String item) {
		Inventory inv = g.player.m_150109_();
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			if (inv.m_8020_(i).m_41720_() == g.item(item))
				n += inv.m_8020_(i).m_41613_();
		return n;
	}

	/** Gives the item and holds it (it lands in the first free hotbar slot). */
	private static void hold(Game g, String item, int count) {
		g.give(item, count);
		// The loop does not stop at the first match, so if several hotbar slots hold the item, the
		// last matching slot ends up held.
		for (int i = 0; i < 9; i++)
			if (g.player.m_150109_().m_8020_(i).m_41720_() == g.item(item))
				g.hold(i);
	}

	private static void wear(Game g, String set) {
		// Builds each piece's id as set plus a slot suffix, so "copper_level_4" yields
		// copper_level_4_helmet through copper_level_4_boots; fresh stacks overwrite the slots, so
		// calling it again restores a removed piece.
		for (EquipmentSlot s : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			g.player.m_8061_(s, new ItemStack(g.item(set + "_" + (s == EquipmentSlot.HEAD ? "helmet" : s == EquipmentSlot.CHEST ? "chestplate" : s == EquipmentSlot.LEGS ? "leggings" : "boots"))));
	}

	private static void strike(Game g, double x, double y, double z) {
		// Creates an entity of this type in the level, moves it to x y z and adds it; the tests
		// use it as the lightning strike.
		Entity bolt = EntityType.f_20465_.m_20615_(g.level);
		bolt.m_6034_(x, y, z);
		g.level.m_7967_(bolt);
	}

	private static LivingEntity zombie(Game g, double x, double y, double z) {
		// Same spawning steps as strike, cast to LivingEntity so tests can read health and
		// effects.
		LivingEntity zombie = (LivingEntity) EntityType.f_20501_.m_20615_(g.level);
		zombie.m_6034_(x, y, z);
		g.level.m_7967_(zombie);
		return zombie;
	}

	/** The portal multiblock around a station at x y z, with its stabilizers charged through their GUI and `cores` filled core reactors below. */
	private static void buildStation(Game g, int x, int y, int z, int cores) {
		g.place("portal_station", x, y, z);
		// The full portal core sits directly under the station and the reactors stack below it:
		// with y 64 and three cores they fill y 62, 61 and 60, which is where the launch test
		// checks for emptied reactors.
		g.place("portal_core_full", x, y - 1, z);
		for (int i = 1; i <= cores; i++)
			g.place("core_reactor_full", x, y - 1 - i, z);
		// For each side, the plate is adjacent, the beam stabilizer is four above the plate, and
		// the power stabilizer is two out; for a station at 10 64 10 and d {1, 0} that gives 11 64
		// 10, 11 68 10 and 12 64 10.
		for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
			g.place("portal_plate", x + d[0], y, z + d[1]);
			g.place("beam_stabilizer", x + d[0], y + 4, z + d[1]);
			g.place("power_stabilizer", x + 2 * d[0], y, z + 2 * d[1]);
			// Each power stabilizer gets three new filled rods, one in each of slots 0 to 2, which
			// is the count the stabilizer needs to charge.
			hold(g, "rod_enegry_fill", 3);
			g.click(x + 2 * d[0], y, z + 2 * d[1]);
			for (int s = 0; s < 3; s++)
				g.put(s, 1);
			g.close();
		}
		// Eight energy banks at the (±2, ±1) and (±1, ±2) offsets, flanking each power stabilizer.
		for (int[] d : new int[][] {{2, -1}, {2, 1}, {-2, -1}, {-2, 1}, {-1, -2}, {1, -2}, {-1, 2}, {1, 2}})
			g.place("energybank_on", x + d[0], y, z + d[1]);
	}

	// ---- 1. the end-portal station and the black hole

	@Test
	void theConsoleLaunchesTheStationThroughThreeStagesToAnEndGateway() {
		Game g = new Game();
		// Three cores are needed because the launch empties them stage by stage: 62 by the first
		// stage, and 60 by the time the black hole forms.
		buildStation(g, 10, 64, 10, 3);
		g.place("monitor_turned_on", 0, 64, 0);
		g.place("satellite_core_nosignal", 0, 63, 0);
		// Opens the monitor, runs the redmanager script, waits, then types and sends the launch
		// command; the press arguments are GUI button indices.
		g.click(0, 64, 0);
		g.press(1);
		g.type(0, "./redmanager.crp");
		g.press(0);
		g.tick(10);
		g.press(3);
		g.type(0, "console -portal -c -launch");
		g.press(4);
		// The satellite core under the monitor changes state at once on the button press, before
		// any tick.
		assertTrue(is(g, "satelite_core_portal_loading", 0, 63, 0));
		g.tick(20);
		assertEquals("loading", world(g).PortalStationLaunch);
		assertTrue(is(g, "power_stabilizer", 12, 64, 10));
		g.tick(500);
		assertTrue(is(g, "portal_station_aktive", 10, 64, 10));
		assertTrue(is(g, "black_hole_generate_stage_1", 10, 66, 10));
		assertTrue(is(g, "core_reactor_null", 10, 62, 10));
		// Stone beside the hole checks that the gateway stage clears the neighbouring block to
		// air.
		g.place("minecraft:stone", 11, 66, 10);
		g.tick(2000);
		assertTrue(is(g, "black_hole", 10, 66, 10));
		assertTrue(is(g, "core_reactor_null", 10, 60, 10));
		g.tick(500);
		assertTrue(is(g, "minecraft:end_gateway", 10, 66, 10));
		assertTrue(is(g, "minecraft:air", 11, 66, 10));
		assertTrue(is(g, "portal_station_done", 10, 64, 10));
		assertEquals("done", world(g).PortalStationLaunch);
		g.tick(10);
		assertTrue(is(g, "satelite_core_portal_done", 0, 63, 0));
	}

	@Test
	void theGrowingBlackHoleBurnsWhatEntersAndAStageWithoutACoreReactorCancels() {
		Game g = new Game();
		buildStation(g, 10, 64, 10, 1);
		// Setting "launch" directly skips the console; with only one core, stage one forms but the
		// next stage finds no filled reactor and cancels.
		world(g).PortalStationLaunch = "launch";
		g.tick(520);
		assertTrue(is(g, "black_hole_generate_stage_1", 10, 66, 10));
		LivingEntity zombie = zombie(g, 10.5, 66, 10.5);
		g.tick(1);
		// One tick inside the stage-one block is enough to kill the zombie.
		assertFalse(zombie.m_6084_());
		g.tick(500);
		assertTrue(is(g, "minecraft:air", 10, 66, 10));
		assertTrue(is(g, "portal_station", 10, 64, 10));
		assertEquals("cancel", world(g).PortalStationLaunch);
	}

	@Test
	void anIncompleteStationExplodesAndSpreadsRadiation() {
		Game g = new Game();
		// No multiblock is built, so the launch turns to "danger" within 15 ticks; the stone 20
		// blocks away at z 30 is checked to show the blast reaches that far.
		g.place("portal_station", 10, 64, 10);
		g.place("minecraft:stone", 10, 64, 30);
		world(g).PortalStationLaunch = "launch";
		g.tick(15);
		assertEquals("danger", world(g).PortalStationLaunch);
		g.tick(530);
		assertTrue(is(g, "minecraft:air", 10, 64, 10));
		assertTrue(is(g, "minecraft:air", 10, 64, 30));
		// Two cube fills in this order, radius 10 with radiation_air and then radius 4 with
		// radiation_air_dead, so the inner cube ends up deadly.
		assertEquals(List.of("fill ~-10 ~-10 ~-10 ~10 ~10 ~10 coptech:radiation_air", "fill ~-4 ~-4 ~-4 ~4 ~4 ~4 coptech:radiation_air_dead"), g.level.commands);
		g.tick(100);
		assertEquals("none", world(g).PortalStationLaunch);
	}

	// ---- 2. the atom reactor, the power stabilizer, the uran reactor, the checker case

	@Test
	void theAtomReactorFillsEnergyRodsWhileTheCoolingRefillsItsCore() {
		Game g = new Game();
		// Stacked bottom to top from y 63: water, cooling, core, reactor and cover; the cooling
		// next to water switches on and refills the core above it.
		g.place("minecraft:water", 0, 63, 5);
		g.place("atom_cooling_false", 0, 64, 5);
		g.place("portal_core_null", 0, 65, 5);
		g.place("atom_reactor", 0, 66, 5);
		g.place("atom_reactor_cover", 0, 67, 5);
		g.tick(10);
		assertTrue(is(g, "atom_cooling_true", 0, 64, 5));
		assertTrue(is(g, "portal_core_full", 0, 65, 5));
		g.click(0, 66, 5);
		// Slot 1 takes the uran boxes, slot 2 the empty rods, and slots 3 to 6 one data core each.
		hold(g, "uran_box", 16);
		g.put(1, 0);
		hold(g, "rod_energy_empty", 16);
		g.put(2, 0);
		hold(g, "data_core", 4);
		for (int s = 3; s <= 6; s++)
			g.put(s, 1);
		g.close();
		g.click(0, 67, 5);
		g.press(0); // Activate reactor
		assertTrue(is(g, "atom_reactor_cover_active", 0, 67, 5));
		g.close();
		g.click(0, 66, 5);
		// Polls in 10-tick steps, at most 3000 ticks, until output slot 0 holds something, so the
		// test does not depend on the exact fill time.
		for (int i = 0; i < 300 && g.clientMenu().f_38839_.get(0).m_7993_().m_41619_(); i++)
			g.tick(10);
		assertEquals(g.item("rod_enegry_fill"), g.clientMenu().f_38839_.get(0).m_7993_().m_41720_());
		// One empty rod was used up, 16 down to 15, and the run caused no explosion.
		assertEquals(15, g.clientMenu().f_38839_.get(1).m_7993_().m_41613_());
		assertTrue(g.level.explosions.isEmpty());
		g.close();
		g.click(0, 67, 5);
		g.press(1);
		assertTrue(is(g, "atom_reactor_cover", 0, 67, 5));
	}

	@Test
	void anActiveReactorWithoutCoolingExplodes() {
		Game g = new Game();
		g.place("portal_core_null", 0, 65, 5);
		g.place("atom_reactor", 0, 66, 5);
		g.place("atom_reactor_cover", 0, 67, 5);
		g.click(0, 67, 5);
		g.press(0);
		// Without water and cooling, the active reactor destroys both itself and the core below
		// within 10 ticks.
		g.tick(10);
		assertTrue(is(g, "minecraft:air", 0, 65, 5));
		assertTrue(is(g, "minecraft:air", 0, 66, 5));
	}

	@Test
	void thePowerStabilizerChargesOnlyWithThreeFilledRods() {
		Game g = new Game();
		g.place("power_stabilizer_empty", 0, 64, 5);
		hold(g, "rod_enegry_fill", 3);
		g.click(0, 64, 5);
		g.put(0, 1);
		g.put(1, 1);
		// Two rods are not enough even after 10 ticks; adding the third charges the block within
		// 20.
		g.tick(10);
		assertTrue(is(g, "power_stabilizer_empty", 0, 64, 5));
		g.put(2, 1);
		g.tick(20);
		assertTrue(is(g, "power_stabilizer", 0, 64, 5));
		g.close();
		g.click(0, 64, 5);
		// Reopening shows slot 2 still holds its rod, so charging keeps the rods in place.
		assertTrue(g.screen().contains("[2] 1 coptech:rod_enegry_fill"));
	}

	@Test
	void theUranReactorScreenShowsTheRedstoneSignal() {
		Game g = new Game();
		g.place("uran_reactor", 0, 64, 5);
		g.click(0, 64, 5);
		// The screen is rendered before each texture check so screenTextures reflects the current
		// redstone state.
		g.screenText();
		assertTrue(g.screenTextures.contains("coptech:textures/screens/atom_reactor_indecator_off.png"));
		g.place("minecraft:redstone_block", 1, 64, 5);
		g.screenText();
		assertTrue(g.screenTextures.contains("coptech:textures/screens/atom_reactor_indecator_on.png"));
	}

	@Test
	void theCheckerCaseReadsTheBlockUnderIt() {
		Game g = new Game();
		g.place("minecraft:end_stone", 0, 63, 5);
		g.place("checker_case_off", 0, 64, 5);
		g.place("checker_case_off", 2, 64, 5);
		g.click(0, 64, 5);
		g.click(2, 64, 5);
		// The case on end stone goes to the error state at once and to "on" after 100 ticks; the
		// second case, with no end stone under it, stays off.
		assertTrue(is(g, "checker_case_err", 0, 64, 5));
		g.tick(100);
		assertTrue(is(g, "checker_case_on", 0, 64, 5));
		assertTrue(is(g, "checker_case_off", 2, 64, 5));
	}

	// ---- 3. radiation

	@Test
	void radiationAirIrradiatesAndAntiradPillsCure() {
		Game g = new Game();
		g.place("radiation_air", 0, 64, 2);
		// The player stands at 0 64 2, as the GPS test shows, so the radiation block shares the
		// player's position.
		g.tick(3);
		assertTrue(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_1.get()));
		assertEquals(1.0, vars(g).radiation_stage);
		g.place("radiation_air_dead", 0, 64, 2);
		g.tick(1);
		assertTrue(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_3.get()));
		g.place("minecraft:air", 0, 64, 2);
		hold(g, "pills_antirad", 1);
		// One antirad pill clears both effect levels and resets radiation_stage to 0.
		g.use();
		assertFalse(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_1.get()));
		assertFalse(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_3.get()));
		assertEquals(0.0, vars(g).radiation_stage);
	}

	@Test
	void aFullScientSuitWithAFilterKeepsRadiationOut() {
		Game g = new Game();
		wear(g, "copper_level_4");
		// With the full level-4 set and filter 50, twenty ticks in radiation air give no level-one
		// effect.
		vars(g).SuitFilter = 50;
		g.place("radiation_air", 0, 64, 2);
		g.tick(20);
		assertFalse(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_1.get()));
	}

	/** Seeds Math.random, which the uranium's five chance rolls use, so that the next five rolls all come under 10%. */
	private static void nextFiveRollsUnderATenth() throws ReflectiveOperationException {
		// Tries seeds from 0 upward until one gives five nextDouble values of at most 0.1 (exactly
		// 0.1 also passes), then reseeds the generator behind Math.random so it replays that
		// sequence.
		long seed = 0;
		while (!fiveUnderATenth(new Random(seed)))
			seed++;
		Field generator = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
		generator.setAccessible(true);
		((Random) generator.get(null)).setSeed(seed);
	}

	private static boolean fiveUnderATenth(Random random) {
		for (int i = 0; i < 5; i++)
			if (random.nextDouble() > 0.1)
				return false;
		return true;
	}

	@Test
	void uraniumInTheInventoryGivesLevelOneRadiationAloneAtFirst() throws ReflectiveOperationException {
		Game g = new Game();
		g.give("uranium", 1);
		// Seeding comes after the give and right before the tick, so nothing else draws from
		// Math.random between seeding and the tick's rolls.
		nextFiveRollsUnderATenth();
		g.tick(1);
		assertTrue(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_1.get()));
		assertFalse(has(g.player, CoptechModMobEffects.RADIATION_LEVEL_2.get()));
	}

	@Test
	void theGeigerCounterTurnsOnAndClicksNearDeadlyRadiation() {
		Game g = new Game();
		g.place("radiation_air_dead", 2, 64, 2);
		hold(g, "geiger_tool_off", 1);
		g.use();
		// Using the counter swaps the held item between its off and on ids; the deadly air two
		// blocks away makes it play geiger_danger within 100 ticks.
		assertEquals(g.item("geiger_tool_on"), g.player.m_21205_().m_41720_());
		g.tick(100);
		assertTrue(g.level.sounds.contains("coptech:geiger_danger"));
		g.use();
		assertEquals(g.item("geiger_tool_off"), g.player.m_21205_().m_41720_());
	}

	// ---- 4. the scientist suit

	@Test
	void theHelmetHudShowsTheSuitAndTheNKeyTogglesNightVision() {
		Game g = new Game();
		wear(g, "copper_level_4");
		vars(g).SuitBattary = 0;
		// Direct writes to the variables are synced before the tick reads them; with battery 0 the
		// HUD shows the empty gauge and the N key leaves night vision off.
		vars(g).syncPlayerVariables(g.player);
		g.tick(1);
		assertTrue(g.hudTextures.contains("coptech:textures/screens/scient_hud_battary_null.png"));
		g.key("suit_vision");
		assertFalse(vars(g).SuitNightVision);
		vars(g).SuitBattary = 50;
		vars(g).SuitFilter = 40;
		vars(g).syncPlayerVariables(g.player);
		g.key("suit_vision");
		g.tick(1);
		assertTrue(has(g.player, MobEffects.f_19611_));
		assertTrue(g.chat().contains("SUIT: Night Vision Enabled"));
		assertTrue(g.hudTextures.contains("coptech:textures/screens/hud_effect_icon_nightvision.png"));
		// Battery 50 shows the _5 gauge, and filter 40 shows as "40%" under "Filter:".
		assertTrue(g.hudTextures.contains("coptech:textures/screens/scient_hud_battary_5.png"));
		assertEquals(List.of("Filter:", "40%"), g.hud);
		g.key("suit_vision");
		g.tick(1);
		assertFalse(has(g.player, MobEffects.f_19611_));
		assertTrue(g.chat().contains("SUIT: Night Vision Disabled"));
	}

	@Test
	void aNewScientSuitIsChargedSoTheNKeyWorksWithTheFullSuitOnly() {
		Game g = new Game();
		wear(g, "copper_level_4");
		// Taking off the boots alone is enough to stop the N key from working.
		g.player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		g.key("suit_vision");
		g.tick(1);
		assertFalse(has(g.player, MobEffects.f_19611_));
		wear(g, "copper_level_4");
		g.key("suit_vision");
		g.tick(1);
		assertTrue(has(g.player, MobEffects.f_19611_));
		assertTrue(g.hudTextures.contains("coptech:textures/screens/scient_hud_battary_5.png"));
		// A freshly worn suit starts charged, with the _5 gauge and the filter at 100%.
		assertEquals(List.of("Filter:", "100%"), g.hud);
	}

	@Test
	void theSuitTreatsLowHealthAndPoison() {
		Game g = new Game();
		wear(g, "copper_level_4");
		vars(g).SuitBattary = 50;
		g.player.m_21153_(3);
		g.player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 0));
		// At 3 health with poison, two ticks are enough to swap the poison for the antidote effect
		// and raise the critical warning.
		g.tick(2);
		assertFalse(has(g.player, MobEffects.f_19614_));
		assertTrue(has(g.player, CoptechModMobEffects.POISON_ANTIDOTE.get()));
		assertTrue(g.hud.contains("WARNING: CRITICAL DAMAGED"));
		g.tick(100);
		assertTrue(has(g.player, MobEffects.f_19605_));
		// Battery 50 drops to 48 over the treatment.
		assertEquals(48.0, vars(g).SuitBattary);
	}

	@Test
	void lightningCrushesTheSuit() {
		Game g = new Game();
		wear(g, "copper_level_4");
		vars(g).SuitBattary = 50;
		strike(g, 0.5, 64, 2.5);
		g.tick(1);
		// The strike drains the battery to 0 within one tick.
		assertEquals(0.0, vars(g).SuitBattary);
		// the crush's 50 and 45, and one more each from the strike's damage
		assertEquals(51, g.player.m_6844_(EquipmentSlot.HEAD).m_41773_());
		assertEquals(46, g.player.m_6844_(EquipmentSlot.CHEST).m_41773_());
	}

	// ---- 5. copper oxidation

	@Test
	void copperToolsAndArmourOxidiseButProtectedCopperDoesNot() {
		Game g = new Game();
		hold(g, "copper_pickaxe", 1);
		// Damage 25 turns the base pickaxe into stage 2, and damage 50 then turns that into stage
		// 3; the count checks prove the item was replaced in the inventory.
		g.player.m_21205_().m_41721_(25);
		g.tick(1);
		assertEquals(1, count(g, "copper_pickaxe_stage_2"));
		g.player.m_21205_().m_41721_(50);
		g.tick(1);
		assertEquals(1, count(g, "copper_pickaxe_stage_3"));
		g.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(g.item("copper_stage_2_helmet")));
		g.player.m_6844_(EquipmentSlot.HEAD).m_41721_(25);
		hold(g, "protected_copper_pickaxe", 1);
		// In one tick the stage-2 helmet at damage 25 turns into stage 3, while the protected
		// pickaxe at damage 60 stays unchanged.
		g.player.m_21205_().m_41721_(60);
		g.tick(1);
		assertEquals(g.item("copper_stage_3_helmet"), g.player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(1, count(g, "protected_copper_pickaxe"));
	}

	@Test
	void aCopperSwordWornByBreakingBlocksOxidises() {
		Game g = new Game();
		g.give("copper_sword", 1);
		g.give("copper_sword", 1);
		// The two swords land in slots 0 and 1; holding slot 1 wears only the second, so slot 0
		// must keep its base id with damage 0.
		g.hold(1);
		for (int i = 0; i < 5; i++) {
			g.place("minecraft:stone", 0, 64, 5);
			g.breakBlock(0, 64, 5);
		}
		g.tick(1);
		assertEquals(List.of("1 coptech:copper_sword", 0), List.of(Game.describe(g.player.m_150109_().m_8020_(0)), g.player.m_150109_().m_8020_(0).m_41773_()));
		assertEquals(1, count(g, "copper_sword"));
		assertEquals(1, count(g, "copper_sword_stage_2"));
	}

	// ---- 6. turrets

	@Test
	void aTurretFromTheItemShootsMonstersAndAFixerSavesItFromOneLightning() {
		Game g = new Game();
		g.place("minecraft:stone", 0, 63, 5);
		hold(g, "item_copper_turret", 2);
		// Placing the item on top of the stone uses one of the two and puts a top riding a bottom
		// at 0 64 5.
		g.click(0, 63, 5);
		assertEquals(1, count(g, "item_copper_turret"));
		CopperTurretTopEntity top = g.level.m_6443_(CopperTurretTopEntity.class, new AABB(new BlockPos(0, 64, 5)), e -> true).get(0);
		CopperTurretButtomEntity bottom = g.level.m_6443_(CopperTurretButtomEntity.class, new AABB(new BlockPos(0, 64, 5)), e -> true).get(0);
		assertTrue(top.m_20159_() && bottom.m_20160_());
		g.interact("copper_turret_top");
		assertEquals("TurretGUIScreen", g.openScreen().getClass().getSimpleName());
		hold(g, "turret_module_fixer", 1);
		// The fixer module goes in slot 0 and the adapter in slot 1.
		g.put(0, 1);
		hold(g, "turret_device_adapter", 1);
		g.put(1, 1);
		g.close();
		LivingEntity zombie = zombie(g, 0.5, 64, 10.5);
		g.tick(40);
		// 20 is the zombie's starting health, so any drop within 40 ticks shows the turret fired
		// at a target five blocks away.
		assertTrue(zombie.m_21223_() < 20);
		strike(g, 0.5, 64, 5.5);
		g.tick(1);
		// The first strike leaves the fixer's effect on the top, and the top survives another 60
		// ticks.
		assertTrue(has(top, MobEffects.f_19606_));
		g.tick(60);
		assertTrue(top.m_6084_());
		strike(g, 0.5, 64, 5.5);
		g.tick(50);
		// The second strike destroys the top and turns the stone below to air; the bottom dies one
		// tick later.
		assertFalse(top.m_6084_());
		assertTrue(is(g, "minecraft:air", 0, 63, 5));
		g.tick(1);
		assertFalse(bottom.m_6084_());
	}

	// ---- 7. motion scanner and detector

	@Test
	void motionSensorsPowerTheirRedstoneBlockWhileAPlayerIsNear() {
		Game g = new Game();
		g.place("move_scanner", 0, 66, 0);
		g.place("redstone_block_deaktive", 0, 66, 1);
		g.place("redstone_block_deaktive", 2, 67, 0);
		g.place("move_detector", 2, 66, 0);
		// The scanner drives the block beside it at 0 66 1, the detector the block above it at 2
		// 67 0; the player at 0 64 2 is close enough to power both.
		g.tick(10);
		assertTrue(is(g, "minecraft:redstone_block", 0, 66, 1));
		assertTrue(is(g, "minecraft:redstone_block", 2, 67, 0));
		// Moving the player to 30.5 64 30.5 turns both blocks back off within 50 ticks.
		g.player.m_6034_(30.5, 64, 30.5);
		g.tick(50);
		assertTrue(is(g, "redstone_block_deaktive", 0, 66, 1));
		assertTrue(is(g, "redstone_block_deaktive", 2, 67, 0));
	}

	// ---- 8. syringes, bleeding, health glue, medicine

	@Test
	void theMediumSyringeCrossbowInjectsTheZombieItHits() {
		Game g = new Game();
		LivingEntity zombie = zombie(g, 0.5, 64, 8.5);
		hold(g, "syringe_crossbow_medium", 1);
		g.use();
		// The zombie stands six blocks ahead; after the hit it has lost health and does not carry
		// the f_19604_ effect, and the crossbow has taken one point of damage.
		g.tick(5);
		assertFalse(has(zombie, MobEffects.f_19604_));
		assertTrue(zombie.m_21223_() < 20);
		assertEquals(1, g.player.m_21205_().m_41773_());
	}

	@Test
	void aTrapMakesThePlayerBleedAndHealthGlueStopsIt() {
		Game g = new Game();
		g.place("copper_trap", 0, 64, 2);
		// The trap sits on the player's own block, so three ticks bring on bleeding; one glue of
		// two is used up.
		g.tick(3);
		assertTrue(has(g.player, CoptechModMobEffects.BLEEDING.get()));
		g.place("minecraft:air", 0, 64, 2);
		hold(g, "health_glue", 2);
		g.use();
		g.tick(3);
		assertFalse(has(g.player, CoptechModMobEffects.BLEEDING.get()));
		assertEquals(1, count(g, "health_glue"));
		assertTrue(g.level.sounds.contains("coptech:bandage_use"));
	}

	@Test
	void medicineClearsItsEffects() {
		Game g = new Game();
		g.player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 0));
		hold(g, "antiemetic_pills", 1);
		// The antiemetic pills remove f_19604_ as soon as they are used, with no tick needed.
		g.use();
		assertFalse(has(g.player, MobEffects.f_19604_));
		g.player.m_7292_(new MobEffectInstance(CoptechModMobEffects.FROZEN.get(), 4000, 0));
		// Ticks up to 3000 times until FROZEN first costs health, then checks that the milk can
		// cures it and leaves one empty can.
		for (int i = 0; i < 3000 && g.player.m_21223_() == 20; i++)
			g.tick(1);
		assertTrue(g.player.m_21223_() < 20);
		hold(g, "can_milk", 1);
		g.use();
		assertFalse(has(g.player, CoptechModMobEffects.FROZEN.get()));
		assertEquals(1, count(g, "coppercanunuse"));
	}

	@Test
	void pillsAreTakenAwayUnlessTheWorldIsAShellcraftServer() {
		Game g = new Game();
		g.give("herbal_pills", 1);
		g.give("standart_pills", 1);
		g.tick(1);
		// Outside a shellcraft server, both pills vanish within a tick.
		assertEquals(0, count(g, "herbal_pills") + count(g, "standart_pills"));
		CoptechModVariables.MapVariables.get(g.level).servertype = "shellcraft";
		hold(g, "herbal_pills", 1);
		g.give("standart_pills", 1);
		g.tick(1);
		// With servertype "shellcraft", the pills stay, and using the held herbal pill applies
		// f_19605_.
		assertEquals(1, count(g, "standart_pills"));
		g.use();
		assertTrue(has(g.player, MobEffects.f_19605_));
	}

	// ---- 9. HUD gauges, the curse overlay, the magnet

	@Test
	void theGpsAndTheDeepGaugeShowThePositionOnTheHud() {
		Game g = new Game();
		g.give("gps", 1);
		g.tick(1);
		assertEquals(List.of("X: 0 Y: 64 Z: 2"), g.hud);
		g.give("deep_gauge", 1);
		g.tick(1);
		// The GPS line comes first and the deep gauge adds its own "Y:" line after it.
		assertEquals(List.of("X: 0 Y: 64 Z: 2", "Y: 64"), g.hud);
	}

	@Test
	void aCursedArmourPieceDarkensTheScreen() {
		Game g = new Game();
		g.tick(1);
		assertFalse(g.hudTextures.contains("coptech:textures/screens/curse_overlay.png"));
		ItemStack boots = new ItemStack(g.item("copper_boots"));
		CompoundTag curse = new CompoundTag();
		curse.m_128359_("id", "minecraft:binding_curse");
		curse.m_128405_("lvl", 1);
		ListTag list = new ListTag();
		list.add(curse);
		// Builds the binding curse entry by hand in the boots' Enchantments list; the overlay
		// appears on the tick after the boots are put on.
		boots.m_41784_().m_128365_("Enchantments", list);
		g.player.m_8061_(EquipmentSlot.FEET, boots);
		g.tick(1);
		assertTrue(g.hudTextures.contains("coptech:textures/screens/curse_overlay.png"));
	}

	@Test
	void theMagnetPullsDroppedItemsToThePlayer() {
		Game g = new Game();
		ItemEntity drop = new ItemEntity(g.level, 6.5, 64, 6.5, new ItemStack(g.item("copper_iron_ingot")));
		g.level.m_7967_(drop);
		hold(g, "magnet", 1);
		g.useOn(5, 63, 5);
		// The drop starts at 6.5 64 6.5 and ends at the centre of the player's block at 0 2; each
		// use damages the magnet.
		assertEquals(0.5, drop.m_20185_());
		assertEquals(2.5, drop.m_20189_());
		assertNotEquals(0, g.player.m_21205_().m_41773_());
	}
}
