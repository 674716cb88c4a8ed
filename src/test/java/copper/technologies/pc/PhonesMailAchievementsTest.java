/*
 * Checks the achievement site, the phones, SMS delivery and the mailboxes through a Game, reaching
 * pages by browsing from the monitor at 0 64 0 and pressing buttons by index. Advancements are
 * granted directly with award. Results are read from the player's capability variables, the
 * world's map variables, the inventory text, chat, screen names and the textures a page drew. The
 * order of presses matters, because each press changes which page the next index refers to.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.network.CoptechModVariables;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class PhonesMailAchievementsTest {
	/**
	 * Every id here must be complete before the awards page raises stage 0 to 1, as the first
	 * awards test shows by leaving out only the first one.
	 */
	private static final List<String> STAGE_1 = List.of("advancement_coptech", "advancement_alarm_clock", "advancement_collectioner", "advancement_cursed", "advancement_hackerman",
			"advancement_historyman", "advancement_historyuser", "advancement_killer", "advancement_knowledge_book", "advancement_linuxoid", "advancement_metallurg_i",
			"advancement_metalurg_ii", "advancement_nether_coffe", "advancement_portal", "advancement_telephone_update", "advancementprogress", "advancementnewclothes",
			"advancement_seller", "advancementwifi", "advancement_nether_water", "advancement_jeveler", "advancement_tv", "advancement_radio", "advancement_destroy");
	/**
	 * The ids granted before the awards page raises stage 1 to 2.
	 */
	private static final List<String> STAGE_2 = List.of("achivement_copper_tools", "achivement_full_tools", "achivement_magnet", "achivement_furneture_book", "achivement_secure",
			"achivement_robber", "achivement_protected", "achivement_make_sewing_table", "achivement_armor_update_2", "achivement_armor_update_3", "achivement_engineer",
			"achivement_iron_turret", "achivement_copper_turret", "achivement_trap", "achivement_lava_extractor", "achivement_hell_lava", "achivement_hell_farmer",
			"achivement_piston_table", "achivement_dark_side", "achivement_registered_dark_net", "achivement_traider_kill", "achievement_2_full_copper_iron_tools");

	private static CoptechModVariables.PlayerVariables vars(ServerPlayer p) {
		// Yields null when the player has no such capability.
		return p.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static CoptechModVariables.MapVariables map(Game g) {
		return CoptechModVariables.MapVariables.get(g.level);
	}

	/** Turns the PC's monitor on at 0 64 0, opens the browser and goes to the url. */
	private static void browse(Game g, String url) {
		// The monitor is placed only when no block entity stands at 0 64 0, so repeated calls
		// reuse it. The page is closed first so the click opens the desktop, and button 0 opens
		// the browser; the typed address is loaded with button 0 of the browser page.
		if (g.level.m_7702_(new BlockPos(0, 64, 0)) == null)
			g.place("monitor_turned_on", 0, 64, 0);
		g.close();
		g.click(0, 64, 0);
		g.press(0);
		g.type(0, url);
		g.press(0);
	}

	private static String screen(Game g) {
		// Gives "none" instead of null when no page is open, so it can be compared with
		// assertEquals.
		return g.openScreen() == null ? "none" : g.openScreen().getClass().getSimpleName();
	}

	private static boolean done(ServerPlayer p, String id) {
		return p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:" + id))).m_8193_();
	}

	private static void award(ServerPlayer p, List<String> ids) {
		// For each id, every string from the player's progress for that advancement is passed back
		// to the award call; tests rely on the advancement then counting as done.
		for (String id : ids)
			for (String c : p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:" + id))).m_8219_())
				p.m_8960_().m_135988_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:" + id)), c);
	}

	/** Renders the open screen once: the textures it drew. */
	private static List<String> textures(Game g) {
		g.screenText();
		// The texture list is copied, so later renders do not change what the caller holds.
		return List.copyOf(g.screenTextures);
	}

	private static boolean has(Game g, String item) {
		// Inventory lines carry a space and the coptech: namespace before the item id, so the
		// match needs both.
		return g.inv().contains(" coptech:" + item);
	}

	// ---- 1. the achievement site

	@Test
	void signUpThroughRegister1To3OpensTheRegisteredSiteWithTheProfile() {
		Game g = new Game();
		browse(g, "httr://mmm.achievement.craft");
		assertEquals("AchievementMainScreen", screen(g));
		// Buttons 1 then 2 reach the second register page. The name goes into field 1 and the
		// password into field 1 of the next page, each followed by button 2.
		g.press(1);
		g.press(2);
		assertEquals("AchievementRegister2Screen", screen(g));
		g.type(1, "Bob");
		g.press(2);
		g.type(1, "secret");
		g.press(2);
		assertEquals("AchievementREGmainScreen", screen(g));
		assertTrue(vars(g.player).AchievementRegistered);
		g.press(1);
		// The profile page shows the name in brackets and the stage as 0.0; the text is passed as
		// the message for failures.
		assertTrue(g.screenText().containsAll(List.of("(Bob)", "0.0")), g.screen());
		g.press(3);
		assertEquals("AchievementStatisticsScreen", screen(g));
		// Once registered, browsing to the site again skips sign-up and opens the registered main
		// page.
		browse(g, "httr://mmm.achievement.craft");
		assertEquals("AchievementREGmainScreen", screen(g));
	}

	@Test
	void anEmptyPasswordOpensTheFailPageAndRegistersNothing() {
		Game g = new Game();
		browse(g, "httr://mmm.achievement.craft");
		g.press(1);
		g.press(2);
		// Pressing 2 on both pages without typing leaves the password empty, which opens the fail
		// page; its button 2 goes back to the third register step.
		g.press(2);
		g.press(2);
		assertEquals("AchievementRegisterFailPasswordScreen", screen(g));
		assertFalse(vars(g.player).AchievementRegistered);
		g.press(2);
		assertEquals("AchievementRegister3Screen", screen(g));
	}

	private static void openAwards(Game g) {
		// The flag is set directly, so the site opens its registered main page, where button 2
		// leads to the awards page.
		vars(g.player).AchievementRegistered = true;
		browse(g, "httr://mmm.achievement.craft");
		g.press(2);
		assertEquals("AchievementAwardsScreen", screen(g));
	}

	@Test
	void getAwardsRaisesTheStageOnlyWhenEveryAdvancementOfTheStageIsDone() {
		Game g = new Game();
		// All of stage 1 but the first id is granted, so the press keeps the stage at 0 and
		// f_36078_ at 0. After the rest is granted, the same press raises the stage to 1,
		// completes advancement_all and achivement_stage_2 and sets f_36078_ to 25.
		award(g.player, STAGE_1.subList(1, STAGE_1.size()));
		openAwards(g);
		g.press(1);
		assertEquals(0.0, vars(g.player).AchievementStage);
		assertEquals(0, g.player.f_36078_);
		award(g.player, STAGE_1);
		g.press(1);
		assertEquals(1.0, vars(g.player).AchievementStage);
		assertTrue(done(g.player, "advancement_all") && done(g.player, "achivement_stage_2"));
		assertEquals(25, g.player.f_36078_);
	}

	@Test
	void getAwardsAtStage1GivesStage2LevelsAndTheWanderingArmourAtThePc() {
		Game g = new Game();
		vars(g.player).AchievementStage = 1;
		award(g.player, STAGE_2);
		openAwards(g);
		g.press(1);
		assertEquals(2.0, vars(g.player).AchievementStage);
		assertEquals(25, g.player.f_36078_);
		// Collects item entities in the box from -1 63 -1 to 2 66 2 around the PC; the three
		// armour pieces are expected there in helmet, chestplate, leggings order.
		List<String> drops = g.level.m_6443_(ItemEntity.class, new AABB(-1, 63, -1, 2, 66, 2), e -> true).stream().map(e -> Game.describe(e.m_32055_())).toList();
		assertEquals(List.of("1 coptech:wanderning_helmet", "1 coptech:wanderning_chestplate", "1 coptech:wanderning_leggings"), drops);
	}

	@Test
	void thePlayerTickAwardsTheToolAndCollectionAdvancements() {
		Game g = new Game();
		for (String t : List.of("copper_axe", "copper_pickaxe_stage_2", "protected_copper_shovel", "copper_hoe", "copper_hammer", "copper_shears"))
			g.give(t, 1);
		// The same tools earn nothing on the first tick; the tool advancement is granted only once
		// achivement_stage_2 is done.
		g.tick(1);
		assertFalse(done(g.player, "achivement_copper_tools"));
		award(g.player, List.of("achivement_stage_2"));
		g.tick(1);
		assertTrue(done(g.player, "achivement_copper_tools"));
		assertFalse(done(g.player, "achivement_full_tools"));
		for (String t : List.of("screwdriver", "copper_tongs", "iron_metal_detector", "opener", "crowbar", "magnet"))
			g.give(t, 1);
		g.tick(1);
		assertTrue(done(g.player, "achivement_full_tools"));
		for (String t : List.of("monitor_turned_off", "computer_turned_off", "copper_printer", "washer", "freezer_buttom", "enohpelet_turned_off", "iron_enohpelet_turned_off",
				"laptop_closed", "gps", "deep_gauge", "satellitecoreoff", "iron_radio"))
			g.give(t, 1);
		g.tick(1);
		assertTrue(done(g.player, "advancement_collectioner"));
	}

	@Test
	void advancementIconItemsClearThemselvesFromTheInventory() {
		Game g = new Game();
		// The icon items vanish on the next player tick whatever their count, while an ordinary
		// item stays.
		g.give("achivement_all", 3);
		g.give("achievement_2_stage_2", 1);
		g.give("copper_hammer", 1);
		g.tick(1);
		assertFalse(has(g, "achivement_all") || has(g, "achievement_2_stage_2"));
		assertTrue(has(g, "copper_hammer"));
	}

	// ---- 2. phones

	@Test
	void stockPhonesSwitchOnAndOffAndOpenTheirGuis() {
		Game g = new Game();
		g.give("enohpelet_turned_off", 1);
		// The first use turns the phone on and the second opens its page; a use after
		// m_20260_(true) turns it off again without opening any page.
		g.use();
		assertTrue(has(g, "enohpelet_turned_on"));
		g.use();
		assertEquals("TelephoneGUIScreen", screen(g));
		g.close();
		g.player.m_20260_(true);
		g.use();
		assertTrue(has(g, "enohpelet_turned_off"));
		assertEquals("none", screen(g));
		g.player.m_20260_(false);
		// hold(1) moves to another slot, so the iron phone given next is the one used.
		g.hold(1);
		g.give("iron_enohpelet_turned_off", 1);
		g.use();
		g.use();
		assertEquals("IronEnohpeletGUIScreen", screen(g));
		assertTrue(g.screenText().containsAll(List.of("Locate:", "64")));
		g.close();
		g.hold(2);
		g.give("iron_enohpelet_damaged_thunder", 1);
		g.use();
		assertEquals("IronEnohpeletDestroyGUIScreen", screen(g));
	}

	@Test
	void customPhonePagesSetTheWallpaperAndShowTheInformation() {
		Game g = new Game();
		g.give("enohpelet_copper_custom_off", 1);
		g.use();
		g.use();
		assertEquals("CustomPhoneScreen", screen(g));
		// Buttons 0, 2 and 1 reach the wallpapers page; button 3 there stores System as
		// phone_background, and three presses of 0 lead back to the home page.
		g.press(0);
		g.press(2);
		g.press(1);
		assertEquals("CustomPhoneOptionsWallpapersScreen", screen(g));
		g.press(3);
		assertEquals("System", map(g).phone_background);
		g.press(0);
		g.press(0);
		g.press(0);
		assertEquals("CustomPhoneScreen", screen(g));
		List<String> drawn = textures(g);
		assertTrue(drawn.contains("coptech:textures/screens/background_4.png"));
		// The wallpaper must come before the copper frame in the draw order, so it is drawn under
		// the frame.
		assertTrue(drawn.indexOf("coptech:textures/screens/background_4.png") < drawn.indexOf("coptech:textures/screens/barrier_phone_copper.png"), drawn.toString());
		g.press(0);
		g.press(3);
		assertTrue(g.screenText().contains("x: 0"), g.screen());
		g.press(0);
		g.press(1);
		assertEquals("CustomPhoneMessagerScreen", screen(g));
		// Sending from the messenger clears its field.
		g.type(0, "7878");
		g.press(1);
		assertEquals("", g.fields().get(0).m_94155_());
	}

	@Test
	void homePageTogglesHideTheWidgetsOfTheHeldPhone() {
		Game g = new Game();
		g.give("enohpelet_iron_custom_on", 1);
		g.use();
		assertTrue(g.screenText().contains("Locate:"));
		assertTrue(textures(g).contains("coptech:textures/screens/barrier_phone_iron.png"));
		// Buttons 0, 2 and 2 reach the desktop options, where 3 and 4 hide the location and SMS
		// widgets; three presses of 0 return home.
		g.press(0);
		g.press(2);
		g.press(2);
		assertEquals("CustomPhoneDesktopScreen", screen(g));
		g.press(3);
		g.press(4);
		g.press(0);
		g.press(0);
		g.press(0);
		List<String> text = g.screenText();
		assertFalse(text.contains("Locate:") || text.contains("SMS:"), g.screen());
		g.close();
		// Switching the phone off and on again keeps the hidden widget. Pressing only 3 on the
		// options page brings Locate: back.
		g.sneak(true);
		g.use();
		g.sneak(false);
		g.use();
		g.use();
		assertFalse(g.screenText().contains("Locate:"), g.screen());
		g.press(0);
		g.press(2);
		g.press(2);
		g.press(3);
		g.press(0);
		g.press(0);
		g.press(0);
		assertTrue(g.screenText().contains("Locate:"));
	}

	@Test
	void thePhoneClockFollowsTheTimeOfDayEveryDay() {
		Game g = new Game();
		g.give("enohpelet_copper_custom_on", 1);
		// Day time 7000 reads Noon, and three whole days plus 14000 reads Night, so the clock uses
		// the time within the day.
		g.time(7000);
		g.tick(1);
		g.use();
		assertTrue(g.screenText().contains("Noon"), g.screen());
		g.time(24000 * 3 + 14000);
		g.tick(1);
		assertEquals("Night", map(g).time);
		assertTrue(g.screenText().contains("Night"));
	}

	// ---- 3. SMS

	private static ServerPlayer secondPlayer(Game g, String phone) {
		// Adds a player named Alex to the level and the server's player list; the phone, if one is
		// given, goes into that inventory, so null means no phone.
		ServerPlayer alex = new ServerPlayer(g.server, g.level, "Alex");
		g.level.m_7967_(alex);
		g.server.m_6846_().add(alex);
		if (phone != null)
			alex.m_150109_().m_36054_(new ItemStack(g.item(phone)));
		return alex;
	}

	private static void writeSms(Game g, String text) {
		g.give("enohpelet_copper_custom_on", 1);
		g.use();
		// Buttons 0, 4 and 3 on the custom phone open the send page, and button 1 sends the
		// field's text.
		g.press(0);
		g.press(4);
		g.press(3);
		assertEquals("CustomPhoneSendMesageScreen", screen(g));
		g.type(0, text);
		g.press(1);
	}

	@Test
	void anSmsReachesTheOtherPhoneOnItsTickAndClearsTheField() {
		Game g = new Game();
		ServerPlayer alex = secondPlayer(g, "enohpelet_turned_on");
		writeSms(g, "hello");
		// Sending stores the text and sender name in the map variables. Within 2 ticks Alex
		// receives the three-part message and the sender gets no chat, SMS is reset to the text
		// null and the field is cleared.
		assertEquals("hello", map(g).SMS);
		assertEquals("Player", map(g).smsuser);
		g.tick(2);
		assertEquals(List.of("\u00A73\u2709\u00A7r SMS: ", "Player", "hello"), alex.messages);
		assertTrue(g.chat().isEmpty(), g.chat().toString());
		assertEquals("null", map(g).SMS);
		assertEquals("", g.fields().get(0).m_94155_());
	}

	@Test
	void anEmptySmsIsDeliveredAsAnEmptyMessageAndNoPhoneGetsNothing() {
		Game g = new Game();
		ServerPlayer alex = secondPlayer(g, null);
		ServerPlayer bea = secondPlayer(g, "enohpelet_iron_custom_on");
		writeSms(g, "");
		g.tick(1);
		// The iron custom phone gets nothing until its player's Notification flag is set; then
		// even the empty text is delivered, while Alex, with no phone, gets nothing.
		assertTrue(alex.messages.isEmpty() && bea.messages.isEmpty());
		vars(bea).Notification = true;
		g.tick(1);
		assertTrue(alex.messages.isEmpty());
		assertEquals(List.of("\u00A73\u2709\u00A7r SMS: ", "Player", ""), bea.messages);
	}

	@Test
	void shopNotificationsReachOnlyAPhoneWhoseSmsNotificationsAreEnabled() {
		Game g = new Game();
		g.give("enohpelet_copper_custom_on", 1);
		browse(g, "httr://mmm.expbottle.craft");
		// Buying with notifications off sends no chat. Buttons 0, 4 and 2 on the phone turn
		// Notification on, and the same purchase then reports that the player refused to pay.
		g.press(1);
		assertTrue(g.chat().isEmpty(), g.chat().toString());
		g.close();
		g.use();
		g.press(0);
		g.press(4);
		g.press(2);
		assertTrue(vars(g.player).Notification);
		browse(g, "httr://mmm.expbottle.craft");
		g.press(1);
		assertTrue(g.chat().get(0).contains("refused to pay"), g.chat().toString());
	}

	// ---- 4. mail

	@Test
	void anOrderIsDeliveredIntoTheMailboxOpenedNext() {
		Game g = new Game();
		g.give("enohpelet_turned_on", 1);
		g.give("emerdollar", 1);
		g.player.m_6749_(1);
		browse(g, "httr://mmm.expbottle.craft");
		g.press(1);
		g.close();
		// 2000 ticks after the order, mail holds lvl1 and the last chat line points to the
		// mailbox.
		g.tick(2000);
		assertEquals("lvl1", vars(g.player).mail);
		assertTrue(g.chat().get(g.chat().size() - 1).contains("Check your mailbox"), g.chat().toString());
		g.place("mailboxinternet", 2, 64, 0);
		g.click(2, 64, 0);
		assertEquals("MailboxInternetinterfaceScreen", screen(g));
		// The internet mailbox hands over the level-1 bottle and resets mail to the text null; a
		// standard mailbox opened afterwards has nothing in slot 0.
		assertEquals("took 1 coptech:experience_bottle_level_1", g.take(0));
		assertEquals("null", vars(g.player).mail);
		g.close();
		g.place("mailbox_standart", 3, 64, 0);
		g.click(3, 64, 0);
		assertEquals("MailboxStandartinterfaceScreen", screen(g));
		assertEquals("slot 0 gave nothing", g.take(0));
	}

	@Test
	void theBirdBoxSiteFailsToConnectAndMExpressOpensItsCatalog() {
		Game g = new Game();
		browse(g, "httr://mmm.birdbox.craft");
		// The bird box address shows only the connection error text and opens no usable page.
		assertEquals(List.of("ERROR: FAILED_CONNECT_TO_SERVER"), g.screenText());
		browse(g, "httr://mmm.mexpress.craft");
		assertEquals("MExpressMainScreen", screen(g));
		g.press(1);
		assertEquals("MExpress1Screen", screen(g));
	}
}
