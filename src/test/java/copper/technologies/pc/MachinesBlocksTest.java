/*
 * Tests the mod's machines, tools, placed blocks, consumables and trades, each on a Game built
 * inside the test. Most tests place a block, click it to open its menu, move items in with put()
 * and press a button, then read slots back through slot() as "count id" or "empty". Block swaps
 * are checked through blockName(), GUI art through the textures one render records, and progress
 * through advancement and player-variable helpers.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.client.gui.C4InterfaceScreen;
import copper.technologies.pc.client.gui.CopperFurnaceContainerScreen;
import copper.technologies.pc.init.CoptechModMobEffects;
import copper.technologies.pc.network.CoptechModVariables;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class MachinesBlocksTest {
	private static String slot(Game g, int i) {
		// Tests use i as a slot of the open block's menu: 0 is the first input and 3 the copper
		// furnace output.
		return Game.describe(g.player.f_36096_.f_38839_.get(i).m_7993_());
	}

	private static String blockName(Game g, int x, int y, int z) {
		// Returns the block's toString, which tests compare with strings such as
		// "Block{coptech:copper_furnace}".
		return g.level.m_8055_(new BlockPos(x, y, z)).m_60734_().toString();
	}

	/** Gives the item and puts all of it into the open menu's slot. */
	private static void put(Game g, String item, int count, int slot) {
		g.give(item, count);
		// Scanning hotbar indexes 8 down to 0 and holding every match leaves the lowest matching
		// slot in hand for g.put to move.
		for (int i = 8; i >= 0; i--)
			if (g.player.m_150109_().m_8020_(i).m_41720_() == g.item(item))
				g.hold(i);
		g.put(slot, count);
	}

	/** Renders the open screen once: the textures it drew. */
	private static List<String> textures(Game g) {
		g.screenText();
		// screenText() is called only to render. List.copyOf snapshots screenTextures so a later
		// render cannot change the returned list.
		return List.copyOf(g.screenTextures);
	}

	private static Advancement adv(Game g, String id) {
		return g.server.m_129889_().m_136041_(new ResourceLocation(id));
	}

	private static boolean done(Game g, String id) {
		return g.player.m_8960_().m_135996_(adv(g, id)).m_8193_();
	}

	private static void award(Game g, String id) {
		for (String c : g.player.m_8960_().m_135996_(adv(g, id)).m_8219_())
			g.player.m_8960_().m_135988_(adv(g, id), c);
	}

	private static CoptechModVariables.PlayerVariables vars(Game g) {
		return g.player.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Opens a site page the way a player does: a turned-on monitor, the desktop's Browser, the url, Next. */
	private static void browse(Game g, String url) {
		g.place("monitor_turned_on", 0, 64, 0);
		g.click(0, 64, 0);
		g.press(0);
		// Waits 20 ticks after the desktop opens before typing the url.
		g.tick(20);
		g.type(0, url);
		g.press(0);
	}

	@Test
	void copperFurnaceMergesTwoMetalsWithCoalIntoAnAlloyAfterItsDelay() {
		Game g = new Game();
		g.place("copper_furnace", 3, 64, 0);
		g.click(3, 64, 0);
		assertInstanceOf(CopperFurnaceContainerScreen.class, g.openScreen());
		put(g, "minecraft:copper_ingot", 1, 0);
		put(g, "minecraft:iron_ingot", 1, 1);
		put(g, "minecraft:coal", 1, 2);
		assertEquals("pressed [0] Merge", g.press(0));
		// Merge closes the GUI and lights the block. After 250 ticks it is unlit again, with the
		// alloy in output slot 3 and inputs 0 to 2 used up.
		assertNull(g.openScreen());
		assertEquals("Block{coptech:copper_furnace_on}", blockName(g, 3, 64, 0));
		g.tick(250);
		assertEquals("Block{coptech:copper_furnace}", blockName(g, 3, 64, 0));
		g.click(3, 64, 0);
		assertEquals(List.of("empty", "empty", "empty", "1 coptech:copper_iron_ingot"), List.of(slot(g, 0), slot(g, 1), slot(g, 2), slot(g, 3)));
		assertTrue(done(g, "coptech:advancement_metallurg_i"));
		assertEquals(1.0, vars(g).LargeMetalsNumber);
		// Two more runs follow with the first alloy left in slot 3. In the second run, slot 0 is
		// emptied with take(0) after the press, and the expected total of 2 rather than 3 means
		// that run makes no alloy.
		for (int run = 0; run < 2; run++) {
			put(g, "minecraft:copper_ingot", 1, 0);
			put(g, "minecraft:iron_ingot", 1, 1);
			put(g, "minecraft:coal", 1, 2);
			g.press(0);
			g.click(3, 64, 0);
			if (run == 1)
				g.take(0);
			g.tick(250);
		}
		g.click(3, 64, 0);
		assertEquals(List.of("empty", "2 coptech:copper_iron_ingot"), List.of(slot(g, 0), slot(g, 3)));
	}

	@Test
	void copperFurnaceDoesNothingForAPairWithoutARecipe() {
		Game g = new Game();
		g.place("copper_furnace", 3, 64, 0);
		g.click(3, 64, 0);
		put(g, "minecraft:gold_ingot", 1, 0);
		put(g, "minecraft:copper_ingot", 1, 1);
		put(g, "minecraft:coal", 1, 2);
		g.press(0);
		g.tick(250);
		// Gold and copper have no recipe, so after the press and 250 ticks the GUI is still open,
		// the block never lit and all three inputs remain.
		assertInstanceOf(CopperFurnaceContainerScreen.class, g.openScreen());
		assertEquals("Block{coptech:copper_furnace}", blockName(g, 3, 64, 0));
		assertEquals(List.of("1 minecraft:gold_ingot", "1 minecraft:copper_ingot", "1 minecraft:coal", "empty"), List.of(slot(g, 0), slot(g, 1), slot(g, 2), slot(g, 3)));
	}

	@Test
	void sewingTableUpgradesProtectedCopperArmourThroughLevels2To4() {
		Game g = new Game();
		award(g, "coptech:achivement_stage_2");
		g.place("sewing_table", 3, 64, 0);
		g.click(3, 64, 0);
		put(g, "copper_hammer", 1, 5);
		put(g, "screwdriver", 1, 6);
		put(g, "protected_copper_helmet", 1, 1);
		put(g, "protected_copper_boots", 1, 4);
		String[] kits = {"armor_update_1", "armor_update_2", "armor_update_3"};
		for (int level = 2; level <= 4; level++) {
			put(g, kits[level - 2], 1, 0);
			// kits[level − 2] maps armor_update_1 to level 2 and up to armor_update_3 to level 4.
			// The complect_1 texture shows only while the first kit is in.
			assertEquals(level == 2, textures(g).contains("coptech:textures/screens/sewing_table_complect_1.png"));
			g.press(0);
			assertEquals("1 coptech:copper_level_" + level + "_helmet", slot(g, 7));
			assertEquals("empty", slot(g, 0));
			if (level < 4) {
				g.take(7);
				// The upgraded helmet goes back into slot 1 for the next kit, while the hammer and
				// screwdriver stay in slots 5 and 6 for all three presses.
				put(g, "copper_level_" + level + "_helmet", 1, 1);
			}
		}
		// The boots in slot 4 are untouched and slot 10 is empty, so each press upgrades the
		// helmet only.
		assertEquals(List.of("1 coptech:protected_copper_boots", "empty"), List.of(slot(g, 4), slot(g, 10)));
		assertTrue(done(g, "coptech:achivement_armor_update_2") && done(g, "coptech:achivement_armor_update_3"));
		assertTrue(g.level.sounds.contains("minecraft:block.smithing_table.use"));
	}

	@Test
	void sewingTableNeedsTheHammerAndTheScrewdriver() {
		Game g = new Game();
		g.place("sewing_table", 3, 64, 0);
		g.click(3, 64, 0);
		put(g, "armor_update_1", 1, 0);
		put(g, "protected_copper_helmet", 1, 1);
		put(g, "copper_hammer", 1, 5);
		g.press(0);
		// Without the screwdriver in slot 6, the press leaves kit and helmet in place and slot 7
		// empty.
		assertEquals(List.of("1 coptech:armor_update_1", "1 coptech:protected_copper_helmet", "empty"), List.of(slot(g, 0), slot(g, 1), slot(g, 7)));
	}

	@Test
	void keyDuplicatorCopiesAKeyWithItsDataOntoABlank() {
		Game g = new Game();
		g.place("key_duplicator", 3, 64, 0);
		g.click(3, 64, 0);
		g.give("key", 1);
		// The held key gets the tag lock:"A7" before it goes into slot 0. The check below expects
		// that tag on the output copies, with the source key still in slot 0.
		g.player.m_21205_().m_41784_().m_128359_("lock", "A7");
		g.put(0, 0);
		put(g, "key_blank", 1, 1);
		g.press(0);
		assertEquals(List.of("1 coptech:key {lock:\"A7\"}", "empty", "2 coptech:key {lock:\"A7\"}"), List.of(slot(g, 0), slot(g, 1), slot(g, 2)));
		assertTrue(g.level.sounds.containsAll(List.of("coptech:panel_click", "coptech:iron_printer", "minecraft:ui.stonecutter.select_recipe")));
		// the output slot is full: a second press only clicks
		put(g, "key_blank", 1, 1);
		g.press(0);
		assertEquals("1 coptech:key_blank", slot(g, 1));
	}

	@Test
	void expBottleSitePacksLevelsAndTheMailboxDeliversTheBottle() {
		Game g = new Game();
		g.give("emerdollar", 1);
		g.give("enohpelet_turned_on", 1);
		g.player.m_6749_(12);
		browse(g, "httr://mmm.expbottle.craft");
		assertEquals("pressed [2] 5 LVL", g.press(2));
		// f_36078_ drops from 12 to 7, the 5 of the "5 LVL" button. mailvlv marks a pending order,
		// which after 2000 ticks becomes mail "lvl5" and a level 5 bottle in a standard mailbox.
		assertEquals(7, g.player.f_36078_);
		assertFalse(g.inv().contains("emerdollar"));
		assertTrue(vars(g).mailvlv);
		g.tick(2000);
		assertTrue(g.chat().get(g.chat().size() - 1).contains("The packaging is completed"));
		assertEquals("lvl5", vars(g).mail);
		g.close();
		g.place("mailbox_standart", 5, 64, 0);
		g.click(5, 64, 0);
		assertEquals("1 coptech:experience_bottle_level_5", slot(g, 0));
	}

	@Test
	void expBottleSiteRefusesWithoutAnEmerdollarOrEnoughLevels() {
		Game g = new Game();
		g.give("enohpelet_turned_on", 1);
		g.player.m_6749_(12);
		browse(g, "httr://mmm.expbottle.craft");
		g.press(1);
		assertTrue(g.chat().get(g.chat().size() - 1).contains("refused to pay you due to the lack of funds"));
		g.give("emerdollar", 1);
		// With a coin now held, button 4 is refused for lack of experience, so the coin and
		// f_36078_ stay and mailvlv stays unset.
		g.press(4);
		assertTrue(g.chat().get(g.chat().size() - 1).contains("don't have enough experience"));
		assertEquals(12, g.player.f_36078_);
		assertTrue(g.inv().contains("1 coptech:emerdollar"));
		assertFalse(vars(g).mailvlv);
	}

	@Test
	void storageBlocksKeepWhatIsPutInThem() {
		Game g = new Game();
		int x = 2;
		for (String b : List.of("crate_1", "crate_2", "crate_3", "copper_trash", "iron_trash", "destruction_table", "deep_destruction_table", "copper_melter", "microwave_off", "washer",
				"coffemachine", "freezer_buttom", "freezer_top", "iron_printer", "copper_printer", "cashbox", "coining_machine")) {
			// x += 2 inside the call spaces the blocks two apart from x = 4. After the loop x is
			// 36 (4 + 2 × 16), the coining_machine, which is then broken with bread inside so the
			// bread must drop within its block box.
			g.place(b, x += 2, 64, 0);
			g.click(x, 64, 0);
			put(g, "minecraft:bread", 1, 0);
			g.close();
			g.click(x, 64, 0);
			// The bread must survive closing and reopening each block's menu; the block id is the
			// failure message.
			assertEquals("1 minecraft:bread", slot(g, 0), b);
			g.take(0);
			g.close();
		}
		g.click(x, 64, 0);
		put(g, "minecraft:bread", 1, 0);
		g.close();
		g.breakBlock(x, 64, 0);
		assertTrue(g.level.m_6443_(ItemEntity.class, new AABB(new BlockPos(x, 64, 0)), e -> true).stream().anyMatch(e -> Game.describe(e.m_32055_()).equals("1 minecraft:bread")));
	}

	@Test
	void iceMelterShowsWhetherAFireBurnsBelowIt() {
		Game g = new Game();
		g.place("copper_melter", 3, 65, 0);
		g.click(3, 65, 0);
		assertTrue(textures(g).contains("coptech:textures/screens/icemelter_gui_fire_off.png"));
		g.place("minecraft:campfire", 3, 64, 0);
		List<String> drawn = textures(g);
		// The melter's GUI stays open while a campfire is placed under it at y 64, and the next
		// render must swap fire_off for fire_on.
		assertTrue(drawn.contains("coptech:textures/screens/icemelter_gui_fire_on.png"));
		assertFalse(drawn.contains("coptech:textures/screens/icemelter_gui_fire_off.png"));
	}

	@Test
	void crowbarBreaksBoardBarricadesOnly() {
		Game g = new Game();
		award(g, "coptech:achivement_stage_2");
		g.give("crowbar", 1);
		g.place("planks_oak_2", 3, 64, 0);
		g.place("minecraft:stone", 4, 64, 0);
		g.click(3, 64, 0);
		g.click(4, 64, 0);
		// Only the board block at x 3 is removed; the stone at x 4 stays, and the crowbar is still
		// held afterwards.
		assertEquals("Block{minecraft:air}", blockName(g, 3, 64, 0));
		assertEquals("Block{minecraft:stone}", blockName(g, 4, 64, 0));
		assertTrue(g.level.sounds.contains("minecraft:entity.zombie.break_wooden_door"));
		assertTrue(done(g, "coptech:achivement_robber"));
		assertEquals("1 coptech:crowbar", Game.describe(g.player.m_21205_()));
	}

	@Test
	void copperSpatulaTakesUpACakeWithItsBites() {
		Game g = new Game();
		g.give("copper_spatula", 1);
		BlockState cake = g.blockType("minecraft:cake").m_49966_();
		Property bites = cake.m_60734_().m_49965_().m_61081_("bites");
		// The cake is set with bites 3, and the spatula taken back becomes copper_spatula_cake_3,
		// its suffix matching that bite count.
		g.level.m_7731_(new BlockPos(3, 64, 0), cake.m_61124_(bites, 3), 3);
		g.click(3, 64, 0);
		assertEquals("Block{minecraft:air}", blockName(g, 3, 64, 0));
		assertEquals("1 coptech:copper_spatula_cake_3", Game.describe(g.player.m_21205_()));
	}

	@Test
	void aTrapHoldsWhoStepsInAndMakesThemBleed() {
		Game g = new Game();
		BlockPos feet = g.player.m_20183_();
		g.place("copper_trap", feet.m_123341_(), feet.m_123342_(), feet.m_123343_());
		g.tick(3);
		// Standing in the trap for 3 ticks gives amplifier 255 of MobEffects.f_19597_ and bleeding
		// at amplifier 1.
		assertEquals(255, g.player.m_21124_(MobEffects.f_19597_).m_19564_());
		MobEffectInstance bleeding = g.player.m_21124_(CoptechModMobEffects.BLEEDING.get());
		assertEquals(1, bleeding.m_19564_());
	}

	@Test
	void cannedDrinksAndSoupGiveTheirEffectsAndContainersBack() {
		Game g = new Game();
		g.give("can_energy", 1);
		g.use();
		assertEquals("1 coptech:coppercanunuse", Game.describe(g.player.m_21205_()));
		assertEquals(1, g.player.m_21124_(MobEffects.f_19596_).m_19564_());
		g.player.m_150109_().m_6211_();
		g.player.m_36324_().m_38705_(5);
		g.give("nether_bowl_soup", 1);
		g.use();
		assertEquals("1 coptech:nether_bowl", Game.describe(g.player.m_21205_()));
		// The soup raises m_38702_ from the 5 passed to m_38705_ to 11, a gain of 6, and leaves
		// the nether_bowl in hand.
		assertEquals(11, g.player.m_36324_().m_38702_());
	}

	@Test
	void theC4IsPlacedFromItsItemAndOpensItsPanel() {
		Game g = new Game();
		g.place("minecraft:stone", 3, 63, 0);
		g.give("c4", 1);
		g.click(3, 63, 0);
		// Using the item on the stone at y 63 places the C4 on top, at y 64.
		assertEquals("Block{coptech:c4}", blockName(g, 3, 64, 0));
		g.click(3, 64, 0);
		assertInstanceOf(C4InterfaceScreen.class, g.openScreen());
	}

	@Test
	void villagersAndTheWanderingTraderSellTheModsGoods() {
		Game g = new Game();
		MerchantOffer shears = offer(g.villagerTrades.get(VillagerProfession.f_35598_).get(2), "coptech:copper_shears");
		assertEquals("1 minecraft:emerald", Game.describe(shears.m_45352_()));
		MerchantOffer beef = offer(g.villagerTrades.get(VillagerProfession.f_35590_).get(5), "coptech:preserves_closed_beef");
		assertEquals("4 minecraft:emerald", Game.describe(beef.m_45352_()));
		assertEquals("3 minecraft:emerald", Game.describe(offer(g.wandererTrades, "coptech:cardboard_box").m_45352_()));
	}

	private static MerchantOffer offer(List<VillagerTrades.ItemListing> listings, String item) {
		for (VillagerTrades.ItemListing l : listings) {
			// Builds each listing with null for both arguments and returns the first offer whose
			// m_45368_ describes as one of the item. If none matches, the test fails with the
			// item's name.
			MerchantOffer o = l.m_213663_(null, null);
			if (Game.describe(o.m_45368_()).equals("1 " + item))
				return o;
		}
		throw new AssertionError("no trade for " + item);
	}
}
