/*
 * Drives a Game through the PC blocks as a player would, by placing and clicking monitors, typing
 * into the terminal and ticking the world. It then reads back the open screen's class name, the
 * block text, inventory counts, recorded sounds and the saved map and world variables. The helpers
 * desktop, terminal, console, usb, installer and deposit each build a fresh Game and press buttons
 * by index in a fixed order to reach one page, so each press depends on the page the earlier ones
 * opened. Tests that close a page and carry on reopen it through the monitor at 0 64 0.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.network.CoptechModVariables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

class ComputerOsTest {
	/** A running PC: a monitor that is on at 0 64 0, right-clicked, shows the desktop. */
	private static Game desktop() {
		Game g = new Game();
		g.place("monitor_turned_on", 0, 64, 0);
		g.click(0, 64, 0);
		return g;
	}

	/** Types into the open page's first text field and presses its first button (the terminal's Enter). */
	private static void enter(Game g, String line) {
		g.type(0, line);
		g.press(0);
	}

	/**
	 * Button 1 on the desktop opens the terminal page, which anUnknownCommandOnlyClicks checks is
	 * CMDScreen; every terminal test starts from here with an empty field at index 0.
	 */
	private static Game terminal() {
		Game g = desktop();
		g.press(1);
		return g;
	}

	private static String screen(Game g) {
		// Yields the page's simple class name, or null when no page is open, so the tests compare
		// against names like DesktopScreen and assertNull means the last action closed the page.
		return g.openScreen() == null ? null : g.openScreen().getClass().getSimpleName();
	}

	private static String block(Game g, int x, int y, int z) {
		// The result is compared with text such as Block{coptech:monitor_turned_off}, so it names
		// the block at that position together with its namespace.
		return g.level.m_8055_(new BlockPos(x, y, z)).m_60734_().toString();
	}

	private static int count(Game g, String item) {
		Inventory inv = g.player.m_150109_();
		// Sums stack sizes over every slot holding the named item, so two stacks of one count as 2
		// and an absent item counts 0.
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			if (inv.m_8020_(i).m_41720_() == g.item(item))
				n += inv.m_8020_(i).m_41613_();
		return n;
	}

	private static boolean done(Game g, String advancement) {
		// The id must be the full namespaced form, such as coptech:advancement_linuxoid, because
		// it is passed to ResourceLocation as given.
		return g.player.m_8960_().m_135996_(g.server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	@Test
	void aMonitorShowsTheDesktopWhenOnAndNoSignalWhenOff() {
		Game g = desktop();
		assertEquals("DesktopScreen", screen(g));
		g.close();
		// A turned-off monitor two blocks away opens a page whose text contains No signal instead
		// of the desktop.
		g.place("monitor_turned_off", 2, 64, 0);
		g.click(2, 64, 0);
		assertTrue(g.screenText().contains("No signal"));
	}

	@Test
	void breakingARunningPcResetsTheMonitorsBesideIt() {
		Game g = new Game();
		g.place("computer_turned_on", 0, 64, 0);
		g.place("monitor_turned_on", 1, 64, 0);
		g.place("computer_loading_5", 0, 64, 1);
		g.place("monitor_bsod", -1, 64, 0);
		g.place("monitor_turned_on", 0, 65, 0);
		// The running PC at 0 64 0 has an on monitor, a loading computer and a bsod monitor at its
		// horizontal sides and an on monitor above it. After it breaks, the three horizontal
		// neighbours, including the computer_loading_5 one, become monitor_turned_off, while the
		// block above keeps its state.
		g.breakBlock(0, 64, 0);
		assertEquals("Block{coptech:monitor_turned_off}", block(g, 1, 64, 0));
		assertEquals("Block{coptech:monitor_turned_off}", block(g, 0, 64, 1));
		assertEquals("Block{coptech:monitor_turned_off}", block(g, -1, 64, 0));
		assertEquals("Block{coptech:monitor_turned_on}", block(g, 0, 65, 0));
		assertTrue(g.level.sounds.contains("coptech:pc_off_hurt"));
	}

	@Test
	void aLaptopThatIsOnShowsTheLogInPageWhichLeadsToTheDesktop() {
		Game g = new Game();
		g.place("laptop_on", 0, 64, 0);
		g.click(0, 64, 0);
		assertEquals("LaptopLogInScreen", screen(g));
		// Button 0 on the log-in page leads straight to the desktop; nothing is typed first.
		g.press(0);
		assertEquals("DesktopScreen", screen(g));
	}

	@Test
	void terminalCommandsMoveThroughTheFoldersAndBack() {
		Game g = terminal();
		// Map.ofEntries gives no iteration order, so each command is entered from a freshly
		// reopened terminal rather than from the folder the last one opened. That is why cd .. is
		// expected to land on CMDDesktopScreen from the root.
		Map<String, String> pages = Map.ofEntries(Map.entry("ls", "CMDDesktopScreen"), Map.entry("cd programs", "CMDprogrammsScreen"),
				Map.entry("cd drivers", "CMDdriversScreen"), Map.entry("cd utilities", "CMDutilitiesScreen"), Map.entry("cd media", "CMDmediaScreen"),
				Map.entry("cd browser", "CMDbrowserScreen"), Map.entry("cd redstone manager", "CMDredmanagerScreen"), Map.entry("cd myweather", "CMDMyweatherScreen"),
				Map.entry("cd speakers", "CMDSpeakersScreen"), Map.entry("cd ..", "CMDDesktopScreen"), Map.entry("help", "CMDHelpScreen"),
				Map.entry("./quarkinstaller.sh", "QuarkInstallerMainScreen"));
		for (Map.Entry<String, String> e : pages.entrySet()) {
			enter(g, e.getKey());
			// The command is the assertion message, so a failure names the line that opened the
			// wrong page.
			assertEquals(e.getValue(), screen(g), e.getKey());
			// Closing and right-clicking the monitor reopens the desktop, and button 1 returns to
			// a fresh terminal for the next entry.
			g.close();
			g.click(0, 64, 0);
			g.press(1);
		}
		enter(g, "exit");
		assertEquals("DesktopScreen", screen(g));
		assertTrue(g.level.sounds.contains("coptech:pc_mouseclick"));
	}

	@Test
	void anUnknownCommandOnlyClicks() {
		Game g = terminal();
		enter(g, "rm -rf");
		assertEquals("CMDScreen", screen(g));
		// An unknown line keeps its text in the field, opens no page and records exactly one click
		// sound.
		assertEquals("rm -rf", g.fields().get(0).m_94155_());
		assertEquals(1, g.level.sounds.stream().filter("coptech:pc_mouseclick"::equals).count());
	}

	@Test
	void eachAppLoadsThroughTheLoadingFramesAndOpens() {
		Map<String, String> apps = Map.of("./browser.crp", "BrowserScreen", "./redmanager.crp", "RedappmainScreen", "./speakers.crp", "NoteplayerScreen",
				"./myweather.crp", "WeatherforecastScreen", "./minecraft.crp", "MinecraftLauncherScreen");
		for (Map.Entry<String, String> e : apps.entrySet()) {
			Game g = terminal();
			enter(g, e.getKey());
			// Records each distinct screen in order, starting with the one right after Enter,
			// which the expected list shows is the desktop. A name is added only when it differs
			// from the last one, so a frame shown for several ticks appears once, and ten ticks
			// are enough to reach the app.
			List<String> shown = new ArrayList<>(List.of(screen(g)));
			for (int i = 0; i < 10; i++) {
				g.tick(1);
				if (!screen(g).equals(shown.get(shown.size() - 1)))
					shown.add(screen(g));
			}
			assertEquals(List.of("DesktopScreen", "CMDloadingScreen", "CMDloading2Screen", "CMDloading3Screen", e.getValue()), shown);
			// Every app here except the Minecraft launcher grants advancement_linuxoid, so the
			// expected value is false only for ./minecraft.crp.
			assertEquals(!e.getKey().equals("./minecraft.crp"), done(g, "coptech:advancement_linuxoid"), e.getKey());
		}
	}

	@Test
	void thePhoneCodeSwapsTheTurnedOnPhoneForTheNokiaGame() {
		Game g = terminal();
		// Without a turned-on phone in the inventory, the code line changes nothing. With one,
		// that phone is replaced one-for-one by enohpelet_game_nokia and a chat line and a sound
		// follow.
		enter(g, "7-8-7-8-9-8");
		assertEquals(0, count(g, "enohpelet_game_nokia"));
		g.give("enohpelet_turned_on", 1);
		enter(g, "7-8-7-8-9-8");
		assertEquals(0, count(g, "enohpelet_turned_on"));
		assertEquals(1, count(g, "enohpelet_game_nokia"));
		assertTrue(g.chat().contains("Nice!"));
		assertTrue(g.level.sounds.contains("coptech:speakers_startup"));
	}

	@Test
	void onlyACreativePlayerConvertsTheServer() {
		Game g = terminal();
		// In the starting game mode the command leaves servertype at its initial empty text. After
		// m_143403_(GameType.CREATIVE) the same line sets the value and writes the confirmation
		// into the field, and normal switches it back.
		enter(g, "convert server to shellcraft");
		assertEquals("", CoptechModVariables.MapVariables.get(g.level).servertype);
		g.player.m_143403_(GameType.CREATIVE);
		enter(g, "convert server to shellcraft");
		assertEquals("shellcraft", CoptechModVariables.MapVariables.get(g.level).servertype);
		assertEquals("server = shellcraft", g.fields().get(0).m_94155_());
		enter(g, "convert server to normal");
		assertEquals("normal", CoptechModVariables.MapVariables.get(g.level).servertype);
	}

	@Test
	void bsodAndDelAreDeniedAndTheLineClearsLater() {
		Game g = terminal();
		for (String line : new String[] {"bsod", "del system"}) {
			enter(g, line);
			// Both lines show the denial text, which is gone 16 ticks later; the monitor stays on,
			// so bsod typed in the terminal, unlike in the redstone console, does not crash it.
			assertEquals(" - Access denied -", g.fields().get(0).m_94155_());
			g.tick(16);
			assertEquals("", g.fields().get(0).m_94155_());
		}
		assertEquals("Block{coptech:monitor_turned_on}", block(g, 0, 64, 0));
	}

	/** The redstone manager's console page at the monitor at 0 64 0. */
	private static Game console() {
		Game g = desktop();
		// The page is closed before the satellite core is placed under the monitor, so that the
		// app opened afterwards finds the core at 0 63 0.
		g.close();
		g.place("satellitecoreoff", 0, 63, 0);
		g.click(0, 64, 0);
		g.press(1);
		enter(g, "./redmanager.crp");
		// The redmanager app needs 10 ticks to pass its loading frames; button 3 on its main page
		// then opens the command console.
		g.tick(10);
		g.press(3);
		return g;
	}

	private static void run(Game g, String command) {
		// Some commands close the page, as -nethernet does, so the console is reopened through the
		// same path before typing; button 4 runs the typed command.
		if (g.openScreen() == null) {
			g.click(0, 64, 0);
			g.press(1);
			enter(g, "./redmanager.crp");
			g.tick(10);
			g.press(3);
		}
		g.type(0, command);
		g.press(4);
	}

	@Test
	void theConsoleDrivesTheSatelliteCoreBelowThePc() {
		Game g = console();
		assertEquals("RedAppCommandScreen", screen(g));
		run(g, "console -status");
		// -status leaves the core's block as it was.
		assertEquals("Block{coptech:satellitecoreoff}", block(g, 0, 63, 0));
		run(g, "console -launch");
		assertEquals("Block{coptech:satellite_core_nosignal}", block(g, 0, 63, 0));
		run(g, "console -nethernet");
		assertEquals("Block{coptech:satellite_core_on_nethernet}", block(g, 0, 63, 0));
		assertNull(screen(g));
		run(g, "console -off");
		assertEquals("Block{coptech:satellitecoreoff}", block(g, 0, 63, 0));
		// The portal command follows -launch, so it starts from the nosignal core and sets
		// PortalStationLaunch to launch; 91 ticks later that value has become cancel.
		run(g, "console -launch");
		run(g, "console -portal -c -launch");
		assertEquals("Block{coptech:satelite_core_portal_loading}", block(g, 0, 63, 0));
		assertEquals("launch", CoptechModVariables.WorldVariables.get(g.level).PortalStationLaunch);
		g.tick(91);
		assertEquals("cancel", CoptechModVariables.WorldVariables.get(g.level).PortalStationLaunch);
	}

	@Test
	void theConsoleCrashesTheMonitorAndAnswersHelpResetAndOpenCl() {
		Game g = console();
		run(g, "help");
		assertEquals("This line executes commands. They can be viewed on the real page of the mod", g.fields().get(0).m_94155_());
		// PlayerSave is set directly so the reset can be seen to clear it.
		CoptechModVariables.MapVariables.get(g.level).PlayerSave = true;
		run(g, "player -reset");
		assertEquals("Re-enter the game", g.fields().get(0).m_94155_());
		assertFalse(CoptechModVariables.MapVariables.get(g.level).PlayerSave);
		run(g, "open cl");
		assertEquals("CMDScreen", screen(g));
		g.close();
		// After close, run reopens the console; bsod from there replaces the monitor with the bsod
		// block and plays pc_on_hurt.
		run(g, "bsod");
		assertEquals("Block{coptech:monitor_bsod}", block(g, 0, 64, 0));
		assertTrue(g.level.sounds.contains("coptech:pc_on_hurt"));
	}

	@Test
	void theRedstoneManagerSwitchesTheRedstoneAroundThePc() {
		Game g = console();
		g.place("redstoneoff", 2, 64, 0);
		g.place("redstoneoff", 0, 64, -2);
		// Button 2 opens the redstone page, where button 4 turns both redstoneoff blocks, two
		// blocks away on different axes, into vanilla redstone wire. Button 5 turns them back, and
		// button 6 shows a page still marked in development.
		g.press(2);
		assertEquals("RedAppRedstoneScreen", screen(g));
		g.press(4);
		assertEquals("Block{minecraft:redstone_wire}", block(g, 2, 64, 0));
		assertEquals("Block{minecraft:redstone_wire}", block(g, 0, 64, -2));
		g.press(5);
		assertEquals("Block{coptech:redstoneoff}", block(g, 2, 64, 0));
		g.press(6);
		assertTrue(g.screenText().contains("in development"));
	}

	@Test
	void aPoweredGearTurnsTheGearsBesideItOnUntilTheRedstoneIsRemoved() {
		Game g = new Game();
		g.place("gear_block", 0, 64, 0);
		g.place("gear_block", 1, 64, 0);
		g.place("gear_block", 0, 64, 1);
		g.place("gear_block", 3, 64, 0);
		// The redstone block powers only the gear under it. After 11 ticks the gears directly
		// beside that gear are on, while the one at x 3, with an empty block between, stays off.
		g.place("minecraft:redstone_block", 0, 65, 0);
		g.tick(11);
		assertEquals("Block{coptech:gear_block_on}", block(g, 1, 64, 0));
		assertEquals("Block{coptech:gear_block_on}", block(g, 0, 64, 1));
		assertEquals("Block{coptech:gear_block}", block(g, 3, 64, 0));
		// Removing the power turns the neighbours off within 12 ticks, and powering again turns
		// them back on, so the on state is not kept once power goes.
		g.breakBlock(0, 65, 0);
		g.tick(12);
		assertEquals("Block{coptech:gear_block}", block(g, 1, 64, 0));
		assertEquals("Block{coptech:gear_block}", block(g, 0, 64, 1));
		g.place("minecraft:redstone_block", 0, 65, 0);
		g.tick(11);
		assertEquals("Block{coptech:gear_block_on}", block(g, 1, 64, 0));
	}

	private static IEnergyStorage energy(Game g, int x) {
		// Reads the energy capability of the block entity at x 64 0 with no side given;
		// orElse(null) yields null when the block has none.
		return g.level.m_7702_(new BlockPos(x, 64, 0)).getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
	}

	@Test
	void aGearWithHalfItsEnergyTakesFiftyFromARunningGearBesideIt() {
		Game g = new Game();
		g.place("gear_block_on", 1, 64, 0);
		// The running gear starts with 100 energy and the idle one with 50. The loop ticks up to
		// 10 times and stops as soon as the running gear's amount changes, which must then be
		// exactly 50 lower.
		energy(g, 1).receiveEnergy(100, false);
		g.place("gear_block", 0, 64, 0);
		energy(g, 0).receiveEnergy(50, false);
		for (int i = 0; i < 10 && energy(g, 1).getEnergyStored() == 100; i++)
			g.tick(1);
		assertEquals(50, energy(g, 1).getEnergyStored());
	}

	/** The USB controller: the phone in the main hand, the USB in the off hand. */
	private static Game usb(String phone, String stick) {
		Game g = terminal();
		enter(g, "./usbcontroller.sh");
		// The stick is given and swapped into the off hand first, then the phone is given for the
		// main hand, matching the layout the controller reads.
		g.give(stick, 1);
		g.swap();
		g.give(phone, 1);
		return g;
	}

	@Test
	void theUsbControllerDumpsTheSelectedPhoneToAClearUsb() {
		Game g = usb("enohpelet_turned_off", "usb_clear");
		// These presses pick the phone and the mode; the page must read Mode: Import before button
		// 2 runs the transfer, which empties the phone and turns the clear stick into usb_copper.
		g.press(0);
		g.press(0);
		g.press(2);
		g.press(1);
		g.press(0);
		assertTrue(g.screenText().contains("Mode: Import"));
		g.press(2);
		assertEquals("TRMUSBcontrollerSuccesScreen", screen(g));
		assertEquals("coptech:copper_enohpelet_empty", g.player.m_21205_().m_41720_().toString());
		assertEquals("coptech:usb_copper", g.player.m_21206_().m_41720_().toString());
	}

	@Test
	void theUsbControllerDoesNothingForAnotherPhoneOrMode() {
		Game g = usb("enohpelet_turned_off", "usb_clear");
		g.press(0);
		// Only the second press differs from the dump test, and the run ends on the update page
		// with the phone unchanged.
		g.press(1);
		g.press(2);
		g.press(1);
		g.press(0);
		g.press(2);
		assertEquals("TrmUSBcontrollerUpdateScreen", screen(g));
		assertEquals("coptech:enohpelet_turned_off", g.player.m_21205_().m_41720_().toString());
	}

	@Test
	void formattingClearsTheUsbInTheMainHand() {
		Game g = usb("usb_quaos", "usb_clear");
		// With usb_quaos in the main hand, buttons 2 then 0 turn it back into usb_clear.
		g.press(2);
		g.press(0);
		assertEquals("coptech:usb_clear", g.player.m_21205_().m_41720_().toString());
	}

	private static Game installer() {
		Game g = terminal();
		enter(g, "./quarkinstaller.sh");
		// Buttons 0 then 1 move from the installer's main page to the page whose button 1 starts
		// the install.
		g.press(0);
		g.press(1);
		return g;
	}

	@Test
	void theQuarkInstallerWritesQuarkOsFromThreeUsbs() {
		Game g = installer();
		for (String stick : new String[] {"usb_clear", "usb_iron", "usb_copper"})
			g.give(stick, 1);
		// The sticks are given after the page is open, so they are checked on the press. One each
		// of clear, iron and copper come out as one usb_quaos and two usb_clear, with no iron or
		// copper stick left.
		g.press(1);
		assertEquals("QuarkInstallerSuccesScreen", screen(g));
		assertEquals(1, count(g, "usb_quaos"));
		assertEquals(2, count(g, "usb_clear"));
		assertEquals(0, count(g, "usb_iron") + count(g, "usb_copper"));
		assertTrue(done(g, "coptech:advancement_hackerman"));
	}

	@Test
	void theQuarkInstallerFailsWithoutAllThreeUsbs() {
		Game g = installer();
		g.give("usb_clear", 1);
		g.give("usb_iron", 1);
		// Without the copper stick the install fails, no usb_quaos appears and
		// advancement_hackerman stays undone.
		g.press(1);
		assertEquals("QuarkInstallerFailedScreen", screen(g));
		assertEquals(0, count(g, "usb_quaos"));
		assertFalse(done(g, "coptech:advancement_hackerman"));
	}

	@Test
	void theSpeakersTestPlaysOnlyWithSpeakersBesideThePc() {
		Game g = terminal();
		enter(g, "cd speakers");
		// Button 1 on the speakers folder plays the test sound only when a speakers block stands
		// at 0 64 1, beside the PC; the first press, with nothing there, records none.
		g.press(1);
		assertFalse(g.level.sounds.contains("coptech:speakers_testing"));
		g.place("speakers", 0, 64, 1);
		g.press(1);
		assertTrue(g.level.sounds.contains("coptech:speakers_testing"));
	}

	@Test
	void theMinecraftLauncherShowsTheDemoTimeOutOnlyAfterFourDays() {
		Game g = terminal();
		enter(g, "./minecraft.crp");
		g.tick(8);
		assertFalse(g.screenText().contains("Demo time is over"));
		// The value is set and synced to the client, and g.sync() brings it to the open page;
		// 96000 is four days of 24000 ticks.
		CoptechModVariables.MapVariables.get(g.level).DemoTime = 96000;
		CoptechModVariables.MapVariables.get(g.level).syncData(g.level);
		g.sync();
		assertTrue(g.screenText().contains("Demo time is over"));
	}

	/** The EMD deposit site in the browser, with the phone that receives its messages. */
	private static Game deposit(double value, int emd) {
		Game g = terminal();
		enter(g, "./browser.crp");
		g.tick(8);
		// The browser gets 8 ticks to load before the address is entered; the day's deposit value
		// is written and synced last, so the page draws it.
		enter(g, "htts://mmm.emddips.craft");
		g.tick(1);
		g.give("enohpelet_turned_on", 1);
		g.give("emerdollar", emd);
		g.hold(1);
		CoptechModVariables.MapVariables.get(g.level).deposit = value;
		CoptechModVariables.MapVariables.get(g.level).syncData(g.level);
		g.sync();
		return g;
	}

	@Test
	void investingOnTheDepositSitePaysByTheDepositOfTheDay() {
		Game g = deposit(4, 5);
		assertEquals("EdmdDipsScreen", screen(g));
		// screenText renders the page once and fills screenTextures; the status picture shown is
		// the one for the deposit value 4.
		g.screenText();
		assertTrue(g.screenTextures.contains("coptech:textures/screens/emddeposit_status_4.png"));
		assertFalse(g.screenTextures.contains("coptech:textures/screens/emddeposit_status_1.png"));
		// Investing takes 3 EMD, so 5 becomes 2; after 21 ticks a value of 4 pays back 6, giving
		// 8, and the chat names the 6 EMD given.
		g.press(1);
		assertEquals(2, count(g, "emerdollar"));
		g.tick(21);
		assertEquals(8, count(g, "emerdollar"));
		assertTrue(g.chat().stream().anyMatch(m -> m.contains("given 6 EMD")));
	}

	@Test
	void investingLosesTheStakeOnABadDayAndNeedsThreeEmd() {
		Game g = deposit(2, 2);
		// With only 2 EMD the investment is refused and nothing is taken. After one more EMD, the
		// value 2 takes all 3 and returns nothing.
		g.press(1);
		assertEquals(2, count(g, "emerdollar"));
		assertTrue(g.chat().stream().anyMatch(m -> m.contains("not enough funds")));
		g.give("emerdollar", 1);
		g.press(1);
		g.tick(21);
		assertEquals(0, count(g, "emerdollar"));
		assertTrue(g.chat().stream().anyMatch(m -> m.contains("Funds canceled")));
	}

	@Test
	void theDepositIsRolledWhenTheDayTimeReachesOneThousand() {
		Game g = new Game();
		g.time(998);
		// At day time 998 one tick leaves deposit at 0. Each tick from 999 rolls a value from 1 to
		// 7, and the loop stops once a value other than 1 appears, within 40 tries, showing the
		// roll is not fixed.
		g.tick(1);
		assertEquals(0.0, CoptechModVariables.MapVariables.get(g.level).deposit);
		boolean other = false;
		for (int i = 0; i < 40 && !other; i++) {
			g.time(999);
			g.tick(1);
			double d = CoptechModVariables.MapVariables.get(g.level).deposit;
			assertTrue(d >= 1 && d <= 7);
			other = d != 1;
		}
		assertTrue(other);
	}

	@Test
	void theDepositIsRolledEachMorningAndThePagePicturesWhatInvestingPays() {
		Game g = deposit(0, 3);
		int d = 0;
		for (int day = 2; day <= 4; day++) {
			CoptechModVariables.MapVariables.get(g.level).deposit = 0;
			// (day - 1) * 24000 + 999 is the tick before day time 1000 on days 2 to 4, for example
			// 24999 for day 2; deposit is set to 0 first, so each new roll can be seen.
			g.time((day - 1) * 24000L + 999);
			g.tick(1);
			d = (int) CoptechModVariables.MapVariables.get(g.level).deposit;
			assertTrue(d >= 1 && d <= 7);
			g.screenText();
			for (int i = 1; i <= 7; i++)
				assertEquals(i == d, g.screenTextures.contains("coptech:textures/screens/emddeposit_status_" + i + ".png"));
		}
		g.press(1);
		g.tick(21);
		// The payout for a 3 EMD stake on the last roll is 6 on a 4, 5 on a 7 and nothing
		// otherwise.
		assertEquals(d == 4 ? 6 : d == 7 ? 5 : 0, count(g, "emerdollar"));
	}
}
