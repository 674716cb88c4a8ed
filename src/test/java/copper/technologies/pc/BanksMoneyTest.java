/*
 * Drives the bank and money features end to end through the Game harness. Each test builds a fresh
 * world, places blocks, clicks, types and presses buttons, then asserts on inventory item counts,
 * player variables, chat lines and the class name of the open screen. The helpers reach pages by
 * URL through a switched-on monitor at 0 64 0 and find buttons by their label. They also write
 * balances and ShellBank credentials straight into the player capability and resync them, so the
 * pages read the new values. The ShellBank helpers stack in a fixed order: the world is converted
 * to shellcraft in the terminal before the ShellBank URL is opened.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.network.CoptechModVariables;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

/** The banks and money area: MetallBank, the ATMs, metal reception, ShellBank, Darkbank, coining machine and cashbox, mail delivery. */
class BanksMoneyTest {
	/**
	 * The chat text that both the MetallBank and metal-reception tests expect when a sale is
	 * refused; chatHas matches it as a substring of any chat line.
	 */
	private static final String METALL_FAIL = "There are not enough funds in your account to confirm the operation";

	// ---- helpers

	/** A new world; the player opens the PC browser and goes to the URL. */
	private static Game browse(String url) {
		Game g = new Game();
		open(g, url);
		return g;
	}

	private static void open(Game g, String url) {
		// The browser is reached from the desktop's button 0, while terminal uses button 1. Twenty
		// ticks pass before the URL goes into text field 0 and the page's Next button submits it.
		g.place("monitor_turned_on", 0, 64, 0);
		g.click(0, 64, 0);
		g.press(0);
		g.tick(20);
		g.type(0, url);
		press(g, "Next");
	}

	/** Presses the open screen's button with that label and lets the game run a tick. */
	private static void press(Game g, String label) {
		List<Button> buttons = g.buttons();
		// This is a linear scan, so if two buttons share a label the first one wins. A page change
		// therefore needs a fresh call, because the button list is read again each time.
		for (int i = 0; i < buttons.size(); i++)
			if (buttons.get(i).m_6035_().getString().equals(label)) {
				g.press(i);
				g.tick(1);
				return;
			}
		// The error names both the label and the current screen, so a test that navigated to the
		// wrong page fails here rather than at a later, more confusing assertion.
		throw new IllegalArgumentException("no button " + label + " in " + g.screen());
	}

	private static String screen(Game g) {
		// Returns "none" instead of null when nothing is open, so assertEquals against a class
		// name reports a readable mismatch.
		return g.openScreen() == null ? "none" : g.openScreen().getClass().getSimpleName();
	}

	private static CoptechModVariables.PlayerVariables vars(Game g) {
		// With orElse(null), a player without the capability yields null, and the caller's field
		// access then throws NullPointerException.
		return g.player.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static int count(Game g, String item) {
		Inventory inv = g.player.m_150109_();
		int n = 0;
		// Sums the stack sizes over every inventory slot whose item is the same instance as the
		// named registry item. For example, stacks of 16 and 8 emerdollar count as 24.
		for (int i = 0; i < inv.m_6643_(); i++)
			if (inv.m_8020_(i).m_41720_() == g.item(item))
				n += inv.m_8020_(i).m_41613_();
		return n;
	}

	/** Opens a mailbox (GetMailBoxProcedure fills its slot 0) and takes what came. */
	private static void collectMail(Game g) {
		// The mailbox goes at 3 64 0 so it does not replace the monitor at 0 64 0. Closing
		// afterwards leaves no screen open.
		g.place("mailbox_standart", 3, 64, 0);
		g.click(3, 64, 0);
		g.take(0);
		g.close();
	}

	private static void setBalances(Game g, double metall, double shell) {
		// Both balances are overwritten, so a caller that wants to keep one must pass its value
		// again. Passing 0 zeroes it.
		vars(g).metallbalance = metall;
		vars(g).ShellbankBalance = shell;
		// The capability change is pushed with syncPlayerVariables and then g.sync, so that
		// screens reading the player's copy see the new numbers.
		vars(g).syncPlayerVariables(g.player);
		g.sync();
	}

	private static boolean chatHas(Game g, String text) {
		return g.chat().stream().anyMatch(m -> m.contains(text));
	}

	/** ShellBank with the world converted to shellcraft through the terminal, as a creative player does. */
	private static Game shellBank() {
		Game g = new Game();
		// Creative mode is set first because ComputerOsTest expects the convert command to leave
		// servertype unchanged for a non-creative player.
		g.player.m_143403_(GameType.CREATIVE);
		terminal(g, "convert server to shellcraft");
		// The page must be opened after the conversion. Without it,
		// shellBankOpensOnlyOnAShellcraftServer expects ShellBankBlockScreen instead of the home
		// page.
		open(g, "httr://mmm.shellbank.gold");
		return g;
	}

	private static void terminal(Game g, String line) {
		g.place("monitor_turned_on", 0, 64, 0);
		g.click(0, 64, 0);
		// Button 1 on the desktop opens the terminal. The line is submitted with Enter, and the
		// screen is closed so the next helper starts with nothing open.
		g.press(1);
		g.tick(20);
		g.type(0, line);
		press(g, "Enter");
		g.close();
	}

	// ---- 1. MetallBank

	@Test
	void metallBankBuysMetalBlocksForEmdAndRefusesWithoutThem() {
		Game g = browse("httr://mmm.metallbank.craft");
		// Every test here that checks chat also gives this turned-on phone alongside the goods.
		g.give("minecraft:netherite_block", 1);
		g.give("enohpelet_turned_on", 1);
		// Button 7 is pressed by index, so moving buttons on the MetallBank page breaks this test.
		// One netherite block is expected to become 8 emerdollar.
		g.press(7);
		assertEquals(0, count(g, "minecraft:netherite_block"));
		assertEquals(8, count(g, "emerdollar"));
		assertFalse(chatHas(g, METALL_FAIL));
		// The second press has no block left: the 8 coins stay and the refusal text appears in
		// chat.
		g.press(7);
		assertEquals(8, count(g, "emerdollar"));
		assertTrue(chatHas(g, METALL_FAIL));
	}

	@Test
	void orderingABankCardTakes8EmdAndTheMailboxDeliversTheRedCard() {
		Game g = browse("httr://mmm.metallbank.craft");
		g.give("emerdollar", 20);
		press(g, "Services");
		press(g, "Order a Card");
		g.type(1, "Steve");
		press(g, "Done");
		// Starting from 20 coins, the card costs 8, leaving 12. The order is recorded as the mail
		// value "card".
		assertEquals(12, count(g, "emerdollar"));
		assertEquals("card", vars(g).mail);
		g.tick(5);
		// Five ticks later the MetallBank page is still open after Done.
		assertEquals("MetallbankScreen", screen(g));
		collectMail(g);
		assertEquals(1, count(g, "card_red"));
		// After delivery, mail holds the string "null", not a null reference. This differs from
		// the "" seen before any order in the next tests.
		assertEquals("null", vars(g).mail);
	}

	@Test
	void resetEmptiesTheCardNameAndAnEmptyNameOrdersNothing() {
		Game g = browse("httr://mmm.metallbank.craft");
		g.give("emerdollar", 20);
		press(g, "Services");
		press(g, "Order a Card");
		g.type(1, "Steve");
		press(g, "Reset");
		// Reset is expected to empty text field 1.
		assertEquals("", g.fields().get(1).m_94155_());
		press(g, "Done");
		// Done with an empty name charges nothing: the 20 coins stay and mail keeps its untouched
		// value "".
		assertEquals(20, count(g, "emerdollar"));
		assertEquals("", vars(g).mail);
	}

	@Test
	void orderingAnAtmTakes40EmdFromTheHandAndTheMailboxDeliversIt() {
		Game g = browse("httr://mmm.metallbank.craft");
		g.give("emerdollar", 39);
		press(g, "Services");
		press(g, "Bank in my city");
		press(g, "Order ATM");
		// With 39 coins, one short of 40, the order is refused and nothing is taken.
		assertEquals(39, count(g, "emerdollar"));
		assertEquals("", vars(g).mail);
		g.give("emerdollar", 25);
		press(g, "Order ATM");
		// 39 plus 25 makes 64; the ATM costs 40, leaving 24, and mail becomes "bankomat".
		assertEquals(24, count(g, "emerdollar"));
		assertEquals("bankomat", vars(g).mail);
		collectMail(g);
		assertEquals(1, count(g, "bankomat_off"));
	}

	@Test
	void aDeliveredAtmSwitchesOnByRightClickKeepingItsFacingAndThenOpens() {
		Game g = new Game();
		// The call with 90 runs before any ATM is placed, and every ATM placed after it is
		// expected in state facing=east.
		g.player.m_146922_(90);
		// Each row lists the item given, the block expected after the first right-click, and the
		// screen expected after the second right-click.
		String[][] atms = {{"bankomat_off", "bankomat_on", "BankomatGUIScreen"}, {"bankomat_gpd_off", "bankomat_gpd_on", "BankomatGPDGuiNoScreen"}};
		for (int i = 0; i < atms.length; i++) {
			// Stone at y 63 gives a surface, so useOn puts the ATM at y 64. The x position 5 + i
			// keeps the two ATMs apart.
			g.place("minecraft:stone", 5 + i, 63, 0);
			g.give(atms[i][0], 1);
			g.hold(0);
			g.useOn(5 + i, 63, 0);
			g.click(5 + i, 64, 0);
			// startsWith is used because the block state string may list further properties after
			// facing.
			assertTrue(g.block(5 + i, 64, 0).startsWith("Block{coptech:" + atms[i][1] + "}[facing=east]"));
			g.click(5 + i, 64, 0);
			assertEquals(atms[i][2], screen(g));
			g.close();
		}
	}

	@Test
	void myAccountShowsTheWholeEmdOfTheBalance() {
		Game g = browse("httr://mmm.metallbank.craft");
		// A balance of 12.7 is expected to show as "12 EMD": the whole part is kept, not rounded
		// up to 13. screenText is a list, so contains needs an exact element.
		setBalances(g, 12.7, 0);
		press(g, "Services");
		press(g, "My Account");
		assertTrue(g.screenText().contains("12 EMD"));
	}

	@Test
	void resettingTheAccountGivesItToACharityOrFailsWhenEmpty() {
		Game g = browse("httr://mmm.metallbank.craft");
		press(g, "Services");
		press(g, "Reset my Account");
		// With the default zero balance, the reset is expected to fail.
		press(g, "Reset");
		assertEquals("MetallBankReseterFailedScreen", screen(g));
		setBalances(g, 30, 0);
		// The balance is set to 30 while the failed page is open; back on services, the reset is
		// tried again and is expected to succeed.
		press(g, "< BACK");
		press(g, "Reset my Account");
		press(g, "Reset");
		assertEquals("MetallBankReseterDoneScreen", screen(g));
		assertEquals(0, vars(g).metallbalance);
		// The balance is expected to go to one of these six named charities, and the done page
		// must print that same name.
		assertTrue(List.of("Red Cross", "Tree Plantin charity event", "Restoration of Destroyed villages", "Fight against fungal infection", "Fight against Zombie virus",
				"Donations to CopTech INC").contains(vars(g).bank_blago_reseter));
		assertTrue(g.screenText().contains(vars(g).bank_blago_reseter));
	}

	// ---- 2. EMD ATM

	private static Game atm() {
		Game g = new Game();
		// The ATM is placed already switched on and opened right away, so each test starts on its
		// menu.
		g.place("bankomat_on", 5, 64, 0);
		g.click(5, 64, 0);
		return g;
	}

	@Test
	void theEmdAtmTopsUpCashesOutAndShowsTheBalance() {
		Game g = atm();
		g.give("emerdollar", 64);
		g.give("card_red", 1);
		press(g, "Top up account");
		// From 64 coins with the red card, topping up 48 leaves 16 coins and a balance of 48.
		press(g, "48 EMD");
		assertEquals(16, count(g, "emerdollar"));
		assertEquals(48, vars(g).metallbalance);
		press(g, "Back");
		press(g, "Cash out");
		// Cashing out 32 gives 16 + 32 = 48 coins and leaves a balance of 48 - 32 = 16.
		press(g, "32 EMD");
		assertEquals(48, count(g, "emerdollar"));
		assertEquals(16, vars(g).metallbalance);
		press(g, "Back");
		press(g, "Check balance");
		// The balance page prints one decimal, "16.0 EMD", unlike the MetallBank account page.
		assertTrue(g.screenText().contains("16.0 EMD"));
	}

	@Test
	void theEmdAtmRefusesWithoutTheCardTheCoinsOrTheBalance() {
		Game g = atm();
		g.give("emerdollar", 16);
		g.give("enohpelet_turned_on", 1);
		press(g, "Top up account");
		// Without card_red, the top-up is refused with the card-reading message even though 16
		// coins are held.
		press(g, "16 EMD");
		assertTrue(chatHas(g, "Card reading error or insufficient funds"));
		g.give("card_red", 1);
		// With the card but only 16 coins, the 32 top-up is refused. Coins and balance are
		// unchanged.
		press(g, "32 EMD");
		assertEquals(16, count(g, "emerdollar"));
		assertEquals(0, vars(g).metallbalance);
		// Two chat lines by now: one for each refused top-up.
		assertEquals(2, g.chat().size());
		press(g, "Back");
		press(g, "Cash out");
		// A zero balance cannot pay out 16, so chat reports it and the coin count stays 16.
		press(g, "16 EMD");
		assertTrue(chatHas(g, "Funds could not be debited"));
		assertEquals(16, count(g, "emerdollar"));
	}

	// ---- 3. Metal reception

	@Test
	void metalReceptionBuysAnAlloyAndRefusesWhenThereIsNone() {
		Game g = browse("httr://mmm.metalreception.craft");
		g.give("black_iron_ingot", 1);
		g.give("enohpelet_turned_on", 1);
		// Button 1 sells the alloy. One black_iron_ingot is expected to give 1 emerdollar and 2
		// coin.
		g.press(1);
		assertEquals(0, count(g, "black_iron_ingot"));
		assertEquals(1, count(g, "emerdollar"));
		assertEquals(2, count(g, "coin"));
		assertFalse(chatHas(g, METALL_FAIL));
		// With no ingot left, the emerdollar count stays 1 and the shared refusal text appears.
		g.press(1);
		assertEquals(1, count(g, "emerdollar"));
		assertTrue(chatHas(g, METALL_FAIL));
	}

	// ---- 4. ShellBank

	@Test
	void shellBankOpensOnlyOnAShellcraftServer() {
		// browse opens the page on an unconverted world, so the block page is expected. shellBank
		// converts the world first and gets the home page.
		assertEquals("ShellBankBlockScreen", screen(browse("httr://mmm.shellbank.gold")));
		assertEquals("ShellBankHomeScreen", screen(shellBank()));
	}

	@Test
	void registeringStoresTheLoginAndLoggingInChecksIt() {
		Game g = shellBank();
		g.give("enohpelet_turned_on", 1);
		// The labels here are matched exactly as the page writes them, so their text must not
		// change.
		press(g, "Регистрация");
		g.type(1, "steve");
		g.type(2, "secret");
		press(g, "Зарегистироваться");
		// Registration stores the login and password in the player variables as typed, and a
		// confirmation goes to chat through the phone.
		assertEquals("steve", vars(g).shellbank_login);
		assertEquals("secret", vars(g).shellbank_password);
		assertTrue(chatHas(g, "Вы успешно зарегистрировались"));
		press(g, "Назад");
		g.type(1, "steve");
		g.type(2, "wrong");
		press(g, "Войти");
		// A wrong password leads to the error page. Its retry button returns to the login form,
		// where fields 1 and 2 are typed again.
		assertEquals("ShellBankLoginErrorScreen", screen(g));
		press(g, "Попробовать снова");
		g.type(1, "steve");
		g.type(2, "secret");
		press(g, "Войти");
		assertEquals("ShellBankServiceScreen", screen(g));
	}

	@Test
	void registeringNeedsBothFieldsAndLoginNeedsARegistration() {
		Game g = shellBank();
		// Logging in before any registration also leads to the error page.
		press(g, "Войти");
		assertEquals("ShellBankLoginErrorScreen", screen(g));
		press(g, "Попробовать снова");
		press(g, "Регистрация");
		g.type(1, "steve");
		// With the password field left empty, registration stores nothing and the login stays "".
		press(g, "Зарегистироваться");
		assertEquals("", vars(g).shellbank_login);
	}

	/** Registered and logged in: on the service page. */
	private static Game shellService() {
		Game g = shellBank();
		// The credentials are written directly and synced, skipping the registration page, and
		// then used to log in.
		vars(g).shellbank_login = "steve";
		vars(g).shellbank_password = "secret";
		vars(g).syncPlayerVariables(g.player);
		g.type(1, "steve");
		g.type(2, "secret");
		press(g, "Войти");
		return g;
	}

	@Test
	void theProfileShowsTheBalanceAndWhetherTheCardIsCarried() {
		Game g = shellService();
		setBalances(g, 0, 24);
		press(g, "Мой профиль");
		// With 24 in the ShellBank balance and no green card, the profile shows the "absent" label
		// and "24.0".
		assertTrue(g.screenText().containsAll(List.of("Отсутствует", "24.0")));
		g.give("card_green", 1);
		// screenText is read again after the card is given. The profile is expected to switch to
		// the "present" label without being reopened.
		List<String> text = g.screenText();
		assertTrue(text.contains("Имеется"));
		assertFalse(text.contains("Отсутствует"));
	}

	@Test
	void orderingAShellCardTakes20GpdAndTheMailboxDeliversTheGreenCard() {
		Game g = shellService();
		g.give("gunpollar", 19);
		press(g, "Мой профиль");
		press(g, "Заказать карту");
		// The same label is pressed twice: first on the profile page to reach the order page, then
		// on the order page to confirm.
		press(g, "Заказать карту");
		assertEquals("ShellBankOrderCardFailScreen", screen(g));
		// 19 gunpollar is one short of 20, so the fail page opens and nothing is taken.
		assertEquals(19, count(g, "gunpollar"));
		press(g, "Назад");
		g.give("gunpollar", 1);
		press(g, "Заказать карту");
		// With 20 held, the order succeeds and takes all 20, leaving 0.
		assertEquals("ShellBankOrderCardDoneScreen", screen(g));
		assertEquals(0, count(g, "gunpollar"));
		collectMail(g);
		assertEquals(1, count(g, "card_green"));
	}

	@Test
	void orderingAShellAtmTakes48GpdAndTheMailboxDeliversIt() {
		Game g = shellService();
		g.give("gunpollar", 47);
		press(g, "Подключение");
		press(g, "Заказать банкомат");
		// 47 gunpollar is one short of 48, so the fail page opens.
		assertEquals("ShellbankOrderATMFailScreen", screen(g));
		press(g, "Назад");
		g.give("gunpollar", 1);
		press(g, "Заказать банкомат");
		assertEquals("ShellbankOrderATMDoneScreen", screen(g));
		// The ATM order is recorded as mail "gpdatm", and the mailbox turns it into
		// bankomat_gpd_off.
		assertEquals("gpdatm", vars(g).mail);
		collectMail(g);
		assertEquals(1, count(g, "bankomat_gpd_off"));
	}

	@Test
	void theExchangeTurnsGpdIntoEmdAndEmeraldsAndGunpowderIntoGpd() {
		Game g = shellService();
		g.give("gunpollar", 2);
		g.give("minecraft:gunpowder", 1);
		press(g, "Размен");
		// Buttons 4 and 5 are pressed together. Starting from 2 gunpollar, the expected result is
		// 2 emerdollar, 3 emerald and no gunpollar.
		g.press(4);
		g.press(5);
		assertEquals(2, count(g, "emerdollar"));
		assertEquals(3, count(g, "minecraft:emerald"));
		assertEquals(0, count(g, "gunpollar"));
		// Button 6 turns the one gunpowder into one gunpollar.
		g.press(6);
		assertEquals(0, count(g, "minecraft:gunpowder"));
		assertEquals(1, count(g, "gunpollar"));
	}

	@Test
	void resettingTheShellBalanceZeroesIt() {
		Game g = shellService();
		setBalances(g, 0, 40);
		press(g, "Обнуление");
		// A balance of 40 is expected to become 0 after the reset.
		press(g, "Обнулить");
		assertEquals("ShellBankResetDoneScreen", screen(g));
		assertEquals(0, vars(g).ShellbankBalance);
	}

	// ---- 5. GPD ATM

	private static Game gpdAtm() {
		Game g = new Game();
		// Unlike atm(), this helper does not click, so tests can set the card and password before
		// the first opening.
		g.place("bankomat_gpd_on", 5, 64, 0);
		return g;
	}

	@Test
	void theGpdAtmWantsTheGreenCardThenTheShellPassword() {
		Game g = gpdAtm();
		g.click(5, 64, 0);
		// With no green card, clicking opens the "no" page.
		assertEquals("BankomatGPDGuiNoScreen", screen(g));
		g.close();
		g.give("card_green", 1);
		vars(g).shellbank_password = "secret";
		vars(g).syncPlayerVariables(g.player);
		g.click(5, 64, 0);
		// A wrong password leaves the password page open. Only the stored value "secret" moves on
		// to the main ATM page.
		g.type(0, "wrong");
		press(g, "Продолжить");
		assertEquals("BankomatGPDGuiMainScreen", screen(g));
		g.type(0, "secret");
		press(g, "Продолжить");
		assertEquals("BankomatGPDGuiScreen", screen(g));
	}

	@Test
	void theGpdAtmTopsUpCashesOutAndShowsTheBalance() {
		Game g = gpdAtm();
		g.give("gunpollar", 64);
		g.give("card_green", 1);
		vars(g).shellbank_password = "pw";
		g.click(5, 64, 0);
		g.type(0, "pw");
		press(g, "Продолжить");
		press(g, "Пополнить");
		// Topping up all 64 gunpollar leaves 0 coins and a balance of 64.
		press(g, "64");
		assertEquals(0, count(g, "gunpollar"));
		assertEquals(64, vars(g).ShellbankBalance);
		press(g, "Назад");
		press(g, "Снять");
		// Cashing out 16 gives 16 coins and leaves 48.
		press(g, "16");
		assertEquals(16, count(g, "gunpollar"));
		assertEquals(48, vars(g).ShellbankBalance);
		// 64 is more than the 48 balance, so the balance is expected to stay 48.
		press(g, "64");
		assertEquals(48, vars(g).ShellbankBalance);
		press(g, "Назад");
		press(g, "Баланс");
		// This balance page is expected to show "48" as a whole element, without the ".0" the
		// profile page uses.
		assertTrue(g.screenText().contains("48"));
	}

	// ---- 6. Darkbank

	@Test
	void darkbankLetsInOnlyTheCodesCredentialsAndRegistersTheDarkNet() {
		Game g = browse("htts://mmm.darkbank.dark");
		g.type(1, "login");
		g.type(2, "nope");
		// The login "login" with password "nope" keeps the login page open.
		press(g, "Log in");
		assertEquals("DarkbankloginScreen", screen(g));
		Advancement stage2 = g.server.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"));
		// One advancement call runs for each criterion of coptech:achivement_stage_2 before the
		// second attempt.
		for (String c : g.player.m_8960_().m_135996_(stage2).m_8219_())
			g.player.m_8960_().m_135988_(stage2, c);
		// Only field 2 is retyped; field 1 still holds "login" from the first attempt.
		g.type(2, "password");
		press(g, "Log in");
		assertEquals("DarkbankScreen", screen(g));
		Advancement dark = g.server.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_registered_dark_net"));
		// Entering the darkbank is expected to complete the dark-net advancement.
		assertTrue(g.player.m_8960_().m_135996_(dark).m_8193_());
	}
}
