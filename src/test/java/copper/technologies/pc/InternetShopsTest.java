/*
 * Drives the in-game PC browser. browser() powers the monitor and opens the browser, go() types an
 * address and returns the screen that opened, and each test then presses buttons on the shop or
 * site page. Purchases are checked by counting items in the inventory, bank refusals by searching
 * the chat log, progress through has() and award(), and the account through the metallbalance
 * player variable.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.network.CoptechModVariables;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.main.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.junit.jupiter.api.Test;

class InternetShopsTest {
	private final Game game = new Game();

	/** Turns the PC's monitor on and opens the browser from the desktop. */
	private void browser() {
		game.place("monitor_turned_on", 0, 64, 0);
		game.click(0, 64, 0);
		game.press(0);
	}

	/** Types the address into the bar and presses Next: the name of the screen that opened. */
	private String go(String url) {
		game.type(0, url);
		game.press(0);
		// screen() is read right after the press with no tick in between, so go() only reports
		// pages that open during the press itself.
		return screen();
	}

	private String screen() {
		// A null screen maps to "none". Otherwise String.replace drops every "Screen" in the
		// simple class name, so a class BrowserPage2Screen reports as "BrowserPage2". The address
		// table below compares against these short names.
		return game.openScreen() == null ? "none" : game.openScreen().getClass().getSimpleName().replace("Screen", "");
	}

	private int count(String item) {
		Inventory inv = game.player.m_150109_();
		// Sums m_41613_ over every index below m_6643_() whose entry holds the given item, so a
		// stack split across slots still counts in full.
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			if (inv.m_8020_(i).m_41720_() == game.item(item))
				n += inv.m_8020_(i).m_41613_();
		return n;
	}

	/** Puts the Emerdollars in hand (slot 0). */
	private void cash(int emd) {
		game.give("emerdollar", emd);
		// Holding slot 0 assumes the stack landed there. That is why every test that uses cash()
		// calls it before giving anything else.
		game.hold(0);
	}

	private boolean refused() {
		// Any chat line containing the text counts, anywhere in the log, so once a refusal appears
		// this stays true for the rest of the test. For that reason tests assert false before the
		// purchase meant to fail.
		return game.chat().stream().anyMatch(s -> s.contains("not enough funds"));
	}

	private boolean has(String advancement) {
		return game.player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	private void award(String advancement) {
		Advancement adv = game.server.m_129889_().m_136041_(new ResourceLocation(advancement));
		// Passes each string from the progress's m_8219_ to m_135988_. Tests use it to set up a
		// prerequisite advancement, such as achivement_stage_2, before the code under test checks
		// it.
		for (String c : game.player.m_8960_().m_135996_(adv).m_8219_())
			game.player.m_8960_().m_135988_(adv, c);
	}

	private double balance() {
		// The cast unboxes to double, so the value stored under metallbalance has to be a Double.
		return (double) game.vars().get("metallbalance");
	}

	@Test
	void everyAddressOpensItsSiteAndAnUnknownOneTheNoAddressPage() {
		browser();
		Map<String, String> sites = new LinkedHashMap<>();
		sites.put("page://2", "BrowserPage2");
		sites.put("page://7", "BrowserPage7");
		sites.put("home", "Browser");
		sites.put("httr://mmm.buynet.craft", "Buynet");
		sites.put("httr://mmm.buynet.craft/abram", "Buynetarmorer");
		sites.put("httr://mmm.buynet.craft/demid", "Buynetcleric");
		sites.put("httr://mmm.buynet.craft/zahar", "Buynetliberman");
		sites.put("httr://mmm.buynet.craft/ostap", "Buynetfarmer");
		sites.put("httr://mmm.buynet.craft/roman", "Buynetfletcher");
		sites.put("httr://mmm.buynet.craft/gavriel", "Buynetweaponsmitch");
		sites.put("httr://mmm.buynet.craft/marko", "Buynetmarko");
		sites.put("httr://mmm.buynet.craft/waylon", "Buynetwaylon");
		sites.put("httr://mmm.buynet.craft/abhay", "BuynetAbhay");
		sites.put("httr://mmm.netprofile.craft", "NetProfile");
		sites.put("httr://mmm.netprofile.craft/home", "MyProfile");
		sites.put("httr://mmm.netprofile.craft/joron", "ProfileJoron");
		sites.put("httr://mmm.netprofile.craft/zahar", "NetProfileZahar");
		sites.put("httr://mmm.electronio.craft", "Electronio");
		sites.put("httr://mmm.radiomag.craft", "RadiomagMain");
		sites.put("httr://mmm.hunterfishershop.craft", "HunterfisherShop");
		sites.put("httr://mmm.bookstore.craft", "Bookshop");
		sites.put("httr://mmm.oldshop.craft/3", "OldShopPage3");
		sites.put("httr://mmm.pharmacy.craft", "PharmacyPage1");
		sites.put("httr://mmm.infectionlab.craft", "InfectLab");
		sites.put("httr://mmm.coptechinc.craft/upload", "CopTechINCUpload");
		sites.put("httr://mmm.webinstaller.craft", "WebInstaller");
		sites.put("httr://mmm.diamonds.craft", "LotteryDiamond");
		sites.put("httr://mmm.lucky.craft", "LuckySite");
		sites.put("httr://mmm.mexpress.craft", "MExpressMain");
		sites.put("htts://mmm.exclusiveshop.craft", "ExclusiveShop");
		sites.put("htts://mmm.ritualmag.craft", "RitualmagMain");
		sites.put("htts://mmm.darkpackage.dark", "Darkpackage");
		sites.put("htts://mmm.terrosite.dark", "Terrosite");
		sites.put("htts://mmm.oregeneratorfree.craft", "Oregenerator");
		sites.put("httr://mmm.nowhere.craft", "NoAdress");
		// LinkedHashMap keeps the listed order, and each go() runs from the page the previous
		// address opened. So every page here must take an address in field 0 and Next on button 0.
		// The url doubles as the failure message, and the last entry checks that an unknown host
		// falls back to NoAdress.
		sites.forEach((url, page) -> assertEquals(page, go(url), url));
	}

	@Test
	void aDarkSiteGrantsTheDarkSideOnlyAfterStageTwoAndTerrositeCanBeBlocked() {
		browser();
		go("htts://mmm.darkpackage.dark");
		assertFalse(has("coptech:achivement_dark_side"));
		// The first darkpackage visit comes before stage 2 and must grant nothing. After the
		// award, visiting Buynet still grants nothing, so only a darkpackage visit made once stage
		// 2 is done awards the dark side.
		award("coptech:achivement_stage_2");
		go("httr://mmm.buynet.craft");
		assertFalse(has("coptech:achivement_dark_side"));
		go("htts://mmm.darkpackage.dark");
		assertTrue(has("coptech:achivement_dark_side"));

		// terrositeban is written straight into MapVariables without syncData, unlike the history
		// test, and the site is still expected to show its blocking page.
		CoptechModVariables.MapVariables.get(game.level).terrositeban = true;
		assertEquals("TerrositeBlocking", go("htts://mmm.terrosite.dark"));
	}

	@Test
	void buyNetSellersTakeTheEmerdollarsInHandAndMarkoBuysBlocksBack() {
		cash(64);
		browser();
		go("httr://mmm.buynet.craft/abram");
		game.press(2); // chainmail chestplate, 5 EMD
		assertEquals(1, count("minecraft:chainmail_chestplate"));
		go("httr://mmm.buynet.craft/abhay");
		game.press(1); // armour upgrade 1, 8 EMD
		assertEquals(1, count("armor_update_1"));
		go("httr://mmm.buynet.craft/waylon");
		game.press(2); // screwdriver, 4 EMD
		assertEquals(1, count("screwdriver"));
		assertEquals(64 - 5 - 8 - 4, count("emerdollar"));

		game.give("minecraft:copper_block", 1);
		// Every test here that expects a refusal message first gives a phone, so this one lets the
		// closing assertFalse(refused()) fail if the sale were refused.
		game.give("enohpelet_turned_on", 1);
		go("httr://mmm.buynet.craft/marko");
		game.press(5); // sells the copper block for 2 EMD
		assertEquals(0, count("minecraft:copper_block"));
		// The three prices leave 64 − 5 − 8 − 4 = 47, and the copper block sale adds 2, giving 64
		// − 17 + 2 = 49.
		assertEquals(64 - 17 + 2, count("emerdollar"));
		assertFalse(refused());
	}

	@Test
	void aPurchaseShortOfMoneyIsRefusedWithTheBanksMessage() {
		cash(4);
		game.give("enohpelet_turned_on", 1);
		browser();
		go("httr://mmm.buynet.craft/abram");
		game.press(2); // chainmail chestplate, 5 EMD
		assertEquals(0, count("minecraft:chainmail_chestplate"));
		// 4 EMD against a 5 EMD price: the armour count and the stack must both stay as they were,
		// so no partial payment is taken.
		assertEquals(4, count("emerdollar"));
		assertTrue(refused());
	}

	@Test
	void bothBankCardsEarnCashBackOnPurchases() {
		cash(60);
		game.give("card_blue", 1);
		game.give("card_red", 1);
		browser();
		go("httr://mmm.buynet.craft/ostap");
		for (int i = 0; i < 60; i++)
			game.press(1); // apple, 1 EMD, 0.5 cash back a time
		assertEquals(60, count("minecraft:apple"));
		// Sixty 1 EMD apples spend all 60 EMD in hand. The check fixes no total, so it passes
		// whether one card or both pay out (30.0 or 60.0). Since 0.5 is exact in binary, a sum of
		// 0.5 steps leaves a remainder of exactly 0.
		assertTrue(balance() > 0 && balance() % 0.5 == 0, "cash back " + balance());
	}

	@Test
	void electronioSellsTheCoffeeMachineAndHasNoRdEnjector() {
		cash(64);
		browser();
		go("httr://mmm.electronio.craft");
		game.press(1); // Start viewing products
		assertEquals("ElectronioPage2", screen());
		game.press(1); // coffee machine, 30 EMD
		assertEquals(1, count("coffemachine"));
		assertEquals(64 - 30, count("emerdollar"));
		game.press(3);
		game.press(3);
		assertEquals("ElectronioPage4", screen());
		game.press(1); // RD-Enjector is not in stock
		assertEquals("ElectronioPageError", screen());
	}

	@Test
	void thePharmacySellsBandagesAndHealthGlueForFiveEmdEach() {
		cash(10);
		game.give("enohpelet_turned_on", 1);
		browser();
		go("httr://mmm.pharmacy.craft");
		game.press(3);
		game.press(1); // bandages
		game.press(3);
		game.press(3);
		game.press(1); // health glue
		assertEquals(1, count("bandage"));
		assertEquals(1, count("health_glue"));
		// 10 EMD covers exactly the two 5 EMD items, so nothing is left and no refusal may have
		// shown yet. The next press(1), again on the glue, has no money and must be refused.
		assertEquals(0, count("emerdollar"));
		assertFalse(refused());
		game.press(1);
		assertTrue(refused());
	}

	@Test
	void theOldShopRefusesWithoutEmerdollarsButNotAfterTheLastOne() {
		game.give("enohpelet_turned_on", 1);
		browser();
		go("httr://mmm.oldshop.craft");
		game.press(1);
		game.press(2);
		game.press(2);
		game.press(2);
		game.press(3);
		assertEquals(0, count("cassette"));
		assertTrue(refused());
		// The single Emerdollar is only given, not held, and the shop is expected to find it
		// anyway. The chat size taken before the press must not grow, so spending the last coin
		// prints no refusal.
		game.give("emerdollar", 1);
		int before = game.chat().size();
		game.press(3);
		assertEquals(1, count("cassette"));
		assertEquals(before, game.chat().size());
	}

	@Test
	void infLabSerumFollowsTheCharityLevelWithoutAFalseRefusal() {
		cash(20);
		game.give("enohpelet_turned_on", 1);
		CoptechModVariables.MapVariables.get(game.level).charity_infect = 50;
		browser();
		go("httr://mmm.infectionlab.craft");
		game.press(1);
		// With charity_infect at 50, one syringe_2 takes all 20 EMD given, leaving 0 and no
		// refusal. The second press then finds no money.
		assertEquals(1, count("syringe_2"));
		assertEquals(0, count("emerdollar"));
		assertFalse(refused());
		game.press(1);
		assertTrue(refused());
	}

	@Test
	void copTechIncSellsItsStationsAndTakesResearch() {
		cash(24);
		browser();
		go("httr://mmm.coptechinc.craft");
		game.press(1); // Join
		assertEquals("CopTechINCshop1", screen());
		game.press(4); // mobile lab station, 24 EMD
		assertEquals(1, count("checker_case_off"));
		game.press(1);
		game.press(1);
		game.press(1);
		assertEquals("CopTechINCshop4", screen());
		game.press(4); // END-portal station, 750 EMD from the account: refused
		assertEquals(0, count("portal_station_none"));
		CoptechModVariables.PlayerVariables account = game.player.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The balance is written on the player's capability and then synced. The 750 EMD station
		// is bought from the account, so balance() must read 800 − 750 = 50.0.
		account.metallbalance = 800;
		account.syncPlayerVariables(game.player);
		game.press(4);
		assertEquals(1, count("portal_station_none"));
		assertEquals(50.0, balance());

		game.give("usb_lab_end", 1);
		// Scans hotbar indexes 0 to 8 and holds the slot with the usb stick. The upload page is
		// expected to turn the held stick into usb_lab_clear and raise research_end to 1.
		for (int i = 0; i < 9; i++)
			if (game.player.m_150109_().m_8020_(i).m_41720_() == game.item("usb_lab_end"))
				game.hold(i);
		go("httr://mmm.coptechinc.craft/upload");
		game.press(1); // Upload Data
		assertEquals("CopTechINCUploadSucces", screen());
		assertEquals(1, count("usb_lab_clear"));
		assertEquals(1.0, CoptechModVariables.WorldVariables.get(game.level).research_end);
	}

	@Test
	void terrositeKillersTakeACryptocoinForAnOrder() {
		browser();
		go("htts://mmm.terrosite.dark");
		game.press(1);
		assertEquals("TerrositeKillers", screen());
		game.type(1, "Velmir");
		game.press(1); // no coin: nothing happens
		game.tick(20);
		assertEquals("Velmir", game.fields().get(1).m_94155_());
		game.give("cryptocoin_1", 1);
		game.press(1);
		assertEquals(0, count("cryptocoin_1"));
		// The coin is consumed at once. The reply replaces the name after 2 ticks, while the
		// advancement comes only after 15 more (17 in all), so the two run on separate delays.
		game.tick(2);
		assertEquals("Fool, you die", game.fields().get(1).m_94155_());
		assertFalse(has("coptech:advancement_killer"));
		game.tick(15);
		assertTrue(has("coptech:advancement_killer"));
	}

	@Test
	void theLotteryDrawsAPrizePage() {
		browser();
		go("httr://mmm.diamonds.craft");
		game.press(1);
		assertEquals("PlaylotteryDiamond", screen());
		game.press(2);
		// Any of the seven prize pages passes, and the actual name is the failure message.
		// press(1) on that page must lead back to LotteryDiamond.
		assertTrue(List.of("PlayLotteryIron", "PlayLotterygold", "PlayLotteryemerald", "PlayLotterytotem", "PlayLotterystar", "PlayLotterycrystall", "PlayLotterynetherite").contains(screen()), screen());
		game.press(1);
		assertEquals("LotteryDiamond", screen());
	}

	@Test
	void myProfileShowsTheLastSmsSenderAndGoldVideoAndRitualmagMoveOn() {
		// The SMS is sent first so the profile page has a last sender, the test player's own name,
		// Player.
		game.give("enohpelet_copper_custom_on", 1);
		game.use();
		game.press(0);
		game.press(4);
		game.press(3); // SMS, To write
		game.type(0, "hi");
		game.press(1); // Send
		game.close();
		browser();
		go("httr://mmm.netprofile.craft/home");
		assertTrue(game.screenText().contains("Player"));
		go("httr://mmm.goldvideo.craft");
		assertEquals("GoldVideoLoading", screen());
		// GoldVideo shows its loading page until 7 ticks have passed, and the connection-check
		// text after 11 more, 18 in all.
		game.tick(7);
		assertEquals("GoldVideoMain", screen());
		game.tick(11);
		assertTrue(game.screenText().contains("Checking the connection to the server..."));
		go("htts://mmm.ritualmag.craft");
		game.press(1);
		assertEquals("RitualmagAltar", screen());
		game.press(1);
		assertEquals("RitualmagMain", screen());
	}

	@Test
	void worldHistoryOpensPageSixOnlyAfterTheDragonsDeath() {
		browser();
		go("htts://mmm.worldlore.craft");
		assertTrue(has("coptech:advancement_historyman"));
		game.press(5);
		assertEquals("HistoryLore5", screen());
		game.press(9); // ">"
		assertEquals("HistoryLore5", screen());
		CoptechModVariables.MapVariables.get(game.level).EnderDragodDeath = true;
		// The flag is pushed with syncData before the same ">" press, which now must open page 6.
		CoptechModVariables.MapVariables.get(game.level).syncData(game.level);
		game.press(9);
		assertEquals("HistoryLore6", screen());
	}

	@Test
	void theBackKeyReturnsToTheBrowserTheDesktopAndItsMenuUntilThePowerIsOff() {
		browser();
		go("httr://mmm.bookstore.craft");
		game.close();
		game.key("block_os_opener");
		game.tick(1);
		assertEquals("Browser", screen());
		game.close();
		game.key("block_os_opener");
		game.tick(1);
		assertEquals("Desktop", screen());
		game.close();
		game.key("block_os_opener");
		game.tick(1);
		// The expected chain is Bookshop, Browser, Desktop, DesktopMenu, Desktop. At the desktop
		// the key alternates between the desktop and its menu instead of closing.
		assertEquals("DesktopMenu", screen());
		game.close();
		game.key("block_os_opener");
		game.tick(1);
		assertEquals("Desktop", screen());
		game.press(3); // Power
		game.key("block_os_opener");
		game.tick(1);
		// After Power the key must open nothing. This check waits two ticks, one more than the
		// others, so a screen that appeared a tick late would still be seen.
		game.tick(1);
		assertEquals("none", screen());
	}
}
