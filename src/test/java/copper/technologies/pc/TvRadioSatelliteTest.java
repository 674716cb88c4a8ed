/*
 * Drives a simulated game through the Copper Technologies TV, TV station, radio, Noteplayer and
 * satellite blocks, then checks the resulting block states, screens, chat lines, sounds, commands
 * and saved variables. Each test places blocks, clicks them and presses screen buttons by label
 * through the small helpers at the top. It then advances time with tick, because most block
 * changes show up only after game ticks. The shared map and world variables are read and written
 * directly, both to set up conditions such as rain or a music ban and to check what a button
 * stored.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.network.CoptechModVariables;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class TvRadioSatelliteTest {
	/**
	 * JUnit creates a new test instance per test method by default, so every test starts from its
	 * own fresh Game with an empty level.
	 */
	private final Game g = new Game();

	/**
	 * Scans the open screen's buttons in order and presses the first whose message text equals the
	 * label exactly. When none matches, the AssertionError names the current screen so a failing
	 * test shows where it was.
	 */
	private void press(String label) {
		for (int i = 0; i < g.buttons().size(); i++)
			if (g.buttons().get(i).m_6035_().getString().equals(label)) {
				g.press(i);
				return;
			}
		throw new AssertionError("no button " + label + " on " + screen());
	}

	private String screen() {
		// Shortens the open screen's class name by removing every "Screen" in it, so a class named
		// TvScreen gives "Tv". It returns "none" when no screen is open.
		return g.openScreen() == null ? "none" : g.openScreen().getClass().getSimpleName().replace("Screen", "");
	}

	private void is(String block, int x, int y, int z) {
		// Compares the block at the position with the block registered under the given name. The
		// failure message carries the coordinates.
		assertEquals(g.blockType(block), g.level.m_8055_(new BlockPos(x, y, z)).m_60734_(), "at " + x + " " + y + " " + z);
	}

	private CoptechModVariables.MapVariables map() {
		return CoptechModVariables.MapVariables.get(g.level);
	}

	private Object var(String name) {
		return g.vars().get(name);
	}

	private List<String> dropped() {
		// Describes every item entity lying in the level; the tests expect strings such as "1
		// coptech:rvd_disc_2", the count followed by the item id.
		return g.level.entityList().stream().filter(e -> e instanceof ItemEntity).map(e -> Game.describe(((ItemEntity) e).m_32055_())).toList();
	}

	/** The station at 0 64 0 (left part north of the center, right part south), a TV on channel 0 at 0 64 5; started: its control page is open. */
	private void station() {
		// The channel-0 TV is placed before the station parts. The final click on the center at 0
		// 64 0 starts the station and leaves its control page open.
		g.place("tv_channel_0", 0, 64, 5);
		g.place("tv_station_left_off", 0, 64, -1);
		g.place("tv_station_center_off", 0, 64, 0);
		g.place("tv_station_right_off", 0, 64, 1);
		g.click(0, 64, 0);
	}

	// ---- TV sets

	@Test
	void aTvTurnsOnByHandAndItsRemoteSwitchesChannelAndPower() {
		g.place("tv_turned_off", 0, 64, 0);
		g.click(0, 64, 0);
		is("tv_turned_on", 0, 64, 0);
		assertTrue(g.level.sounds.contains("coptech:tv_button_on"));
		g.click(0, 64, 0);
		assertEquals("Tv", screen());
		// The remote's digit labels are one above the channel block they select, so "4" gives
		// tv_channel_3.
		press("4");
		is("tv_channel_3", 0, 64, 0);
		press("power");
		is("tv_turned_off", 0, 64, 0);
		assertTrue(g.level.sounds.contains("coptech:tv_button_off"));
		// A digit pressed while the TV is off leaves it off.
		press("1");
		is("tv_turned_off", 0, 64, 0);
	}

	@Test
	void aChannelZeroTvShowsTheBroadcastInNormalQualityWhenItRains() {
		g.place("tv_channel_0", 0, 64, 0);
		// In rain the broadcast shows the "_nr" block; without rain, as in the station tests, it
		// shows the "_hd" one.
		g.weather("rain");
		map().WorldTVmessage = "hi";
		g.tick(10);
		is("tv_channel_custom_message_nr", 0, 64, 0);
		// The message is cleared before the RVD value is set, so only the RVD value is left to
		// show.
		map().WorldTVmessage = "";
		map().WorldTVrvd = 3;
		g.tick(10);
		is("tv_rvd_channel_3", 0, 64, 0);
		map().WorldTVrvd = 0;
		g.tick(10);
		is("tv_channel_0", 0, 64, 0);
		// The loop sound is checked only after 20 more ticks.
		g.tick(20);
		assertTrue(g.level.sounds.contains("coptech:tv_loop"));
	}

	@Test
	void theMessageIsReadOnTheSecondClickAndASneakClickTurnsTheTvOff() {
		g.place("tv_channel_custom_message_hd", 0, 64, 0);
		map().WorldTVmessage = "News at six";
		g.click(0, 64, 0);
		assertEquals(List.of("\u00A76A message is being broadcast... Read?"), g.chat());
		g.click(0, 64, 0);
		assertEquals("News at six", g.chat().get(1));
		// Trace of the prompts: click 1 asks, click 2 shows the text, click 3 asks again. After 91
		// ticks, click 4 asks instead of showing the text, which makes three prompts in all.
		g.click(0, 64, 0);
		g.tick(91);
		g.click(0, 64, 0);
		assertEquals(3, g.chat().stream().filter(s -> s.contains("Read?")).count());
		// With this flag set, the next click turns the TV off and stops the loop sound for all
		// players by command.
		g.player.m_20260_(true);
		g.click(0, 64, 0);
		is("tv_turned_off", 0, 64, 0);
		assertTrue(g.level.commands.contains("stopsound @a * coptech:tv_loop"));
	}

	// ---- the TV station

	@Test
	void theStationStartsOnlyWhenItsLeftAndRightPartsAreBeside() {
		g.place("tv_station_center_off", 0, 64, 0);
		// Only the left part stands beside the center, so the click is refused with a warning and
		// nothing turns on.
		g.place("tv_station_left_off", 0, 64, -1);
		g.click(0, 64, 0);
		assertEquals("TVStationWarning", screen());
		assertTrue(g.screenText().contains("All changes were rejected"));
		press("OK");
		assertEquals("none", screen());
		is("tv_station_center_off", 0, 64, 0);
		g.place("tv_station_right_off", 0, 64, 1);
		g.click(0, 64, 0);
		is("tv_station_on", 0, 64, 0);
		is("tv_station_left_on", 0, 64, -1);
		// The right part reads "empty" until a broadcast reaches a TV; it shows "full" once one
		// does.
		is("tv_station_right_empty", 0, 64, 1);
		assertEquals("TvStationCenter", screen());
		press("Instruction");
		assertEquals("TvStationGuide", screen());
		press("Control");
		assertEquals("TvStationCenter", screen());
	}

	@Test
	void aPreparedTextIsBroadcastToTheTvs() {
		station();
		press("Message");
		g.type(0, "Hello world");
		press("Prepare for broadcast");
		// Preparing copies the typed text into the player's own variable only. The world variable
		// is written later, by Send TV.
		assertEquals("Hello world", var("PlayerTVmessage"));
		// The field reads "Done!" only after a few ticks.
		g.tick(6);
		assertEquals("Done!", g.fields().get(0).m_94155_());
		press("Send TV");
		assertEquals("Hello world", map().WorldTVmessage);
		assertEquals("message translation", map().TVconsole);
		// After 20 ticks the channel-0 TV at 0 64 5 shows the message in HD, since it is not
		// raining.
		g.tick(20);
		is("tv_channel_custom_message_hd", 0, 64, 5);
		is("tv_station_right_full", 0, 64, 1);
		press("Info");
		assertTrue(g.screenText().containsAll(List.of("MESSAGE", "Working...", "message translation")));
		// The broadcast message is cleared within 3200 ticks after these 20.
		g.tick(3200);
		assertEquals("", map().WorldTVmessage);
	}

	@Test
	void anEmptyFieldPreparesNoText() {
		station();
		press("Message");
		// With an empty field, preparing stores no text, so Send TV leaves the world message empty
		// and Info reports "False" and "Stopped...".
		press("Prepare for broadcast");
		press("Send TV");
		assertEquals("", map().WorldTVmessage);
		press("Info");
		assertTrue(g.screenText().containsAll(List.of("False", "Stopped...")));
	}

	@Test
	void anRvdDiscIsReadOnTheLeftPartAndBroadcast() {
		station();
		// The control page is closed first so that the next click reaches the left part.
		g.close();
		g.give("rvd_disc_2", 1);
		g.click(0, 64, -1);
		assertEquals("RVDplayerGUI", screen());
		// Moves the held disc into the reader's slot 0.
		g.put(0, 0);
		press("TO READ");
		// Numeric variables are stored as doubles, so disc 2 is read as 2.0.
		assertEquals(2.0, var("PlayerTVrvd"));
		assertEquals(List.of("1 coptech:rvd_disc_2"), dropped());
		// After reading, the disc lies on the ground as an item and the slot is empty.
		assertTrue(g.clientMenu().f_38839_.get(0).m_7993_().m_41619_());
		g.close();
		g.click(0, 64, 0);
		press("RVD Player");
		press("Play RVD disk");
		assertEquals(2.0, map().WorldTVrvd);
		assertEquals("RVD select and launch", map().TVconsole);
		g.tick(20);
		is("tv_rvd_channel_2hd", 0, 64, 5);
		// Once the disc is broadcast, the player's stored RVD value is reset to 0.
		assertEquals(0.0, var("PlayerTVrvd"));
	}

	@Test
	void playingWithoutADiscOrInAnotherModeBroadcastsNothing() {
		station();
		// No mode has been chosen yet, so playing fails. With the RVD mode chosen but no disc
		// read, the console reports "none select" instead and nothing is broadcast.
		press("Play RVD disk");
		assertEquals("Failed mode", map().TVconsole);
		press("RVD Player");
		press("Play RVD disk");
		assertEquals("RVD media none select", map().TVconsole);
		assertEquals(0.0, map().WorldTVrvd);
	}

	@Test
	void aVinylIsReadOnTheRightPartAndBroadcast() {
		station();
		g.close();
		g.give("minecraft:music_disc_cat", 1);
		g.click(0, 64, 1);
		assertEquals("VinylPlayerGUI", screen());
		g.put(0, 0);
		press("READ AND COPY");
		// The vinyl is stored under its disc name, "Cat".
		assertEquals("Cat", var("PlayerTVmusic"));
		assertEquals(List.of("1 minecraft:music_disc_cat"), dropped());
		g.close();
		g.click(0, 64, 0);
		press("Vinyl disk");
		press("Play Vinyl");
		assertEquals("Cat", map().WorldTVmusic);
		assertEquals("start play music", map().TVconsole);
		g.tick(20);
		is("tv_music", 0, 64, 5);
	}

	@Test
	void aMusicBanKeepsTheVinylAndRefusesToPlay() {
		station();
		g.close();
		map().musicban = true;
		g.give("minecraft:music_disc_cat", 1);
		g.click(0, 64, 1);
		g.put(0, 0);
		press("READ AND COPY");
		// Under a music ban the read stores "ERR" and the disc stays in the slot instead of
		// dropping.
		assertEquals("ERR", var("PlayerTVmusic"));
		assertEquals("1 minecraft:music_disc_cat", Game.describe(g.clientMenu().f_38839_.get(0).m_7993_()));
		g.close();
		g.click(0, 64, 0);
		press("Vinyl disk");
		press("Play Vinyl");
		assertEquals("music cant load", map().TVconsole);
		assertEquals("", map().WorldTVmusic);
	}

	@Test
	void switchingTheChannelMovesTheChannelZeroTvs() {
		station();
		press("Channel");
		// On the station's channel page "4" selects channel 4 itself, unlike the TV remote.
		press("4");
		assertEquals(4.0, var("PlayerTVchannel"));
		press("Switch channel");
		assertEquals(4.0, map().WorldTVchannel);
		assertEquals("switching channel", map().TVconsole);
		g.tick(20);
		is("tv_channel_4", 0, 64, 5);
		// Once the TVs have switched, the world channel goes back to 0. A second Switch then
		// leaves it at 0.
		assertEquals(0.0, map().WorldTVchannel);
		press("Switch channel");
		assertEquals(0.0, map().WorldTVchannel);
	}

	@Test
	void abortClearsTheBroadcastAndClearAllThePreparations() {
		station();
		press("Message");
		g.type(0, "Hi");
		press("Prepare for broadcast");
		press("Send TV");
		press("Abort");
		assertEquals("", map().WorldTVmessage);
		assertEquals("abort signal", map().TVconsole);
		// Abort also stops the cat music disc sound, although only a message was being sent.
		assertTrue(g.level.commands.contains("stopsound @a * minecraft:music_disc.cat"));
		press("Message");
		g.type(0, "Again");
		press("Prepare for broadcast");
		press("Info");
		// CLEAR ALL empties the prepared message and resets the mode to "No Select".
		press("CLEAR ALL");
		assertEquals("", var("PlayerTVmessage"));
		assertEquals("No Select", var("PlayerTVmode"));
		press("CLOSE");
		assertEquals("none", screen());
	}

	@Test
	void turnOffExitAndBreakingTheCenterLeaveTheStation() {
		station();
		press("Message");
		// Exit closes the page and resets the chosen mode.
		press("Exit");
		assertEquals("none", screen());
		assertEquals("No Select", var("PlayerTVmode"));
		g.click(0, 64, 0);
		press("Turn OFF");
		assertEquals("none", screen());
		is("tv_station_left_off", 0, 64, -1);
		is("tv_station_center_off", 0, 64, 0);
		is("tv_station_right_off", 0, 64, 1);
		g.click(0, 64, 0);
		// The reopened page is closed before breaking the center; the side parts are then left in
		// their off state.
		g.close();
		g.breakBlock(0, 64, 0);
		is("tv_station_left_off", 0, 64, -1);
		is("tv_station_right_off", 0, 64, 1);
	}

	@Test
	void theStationBreaksWhatIsPutOnItAndBreaksUnderProtectedBlocks() {
		station();
		g.close();
		g.place("minecraft:dirt", 0, 65, 0);
		g.place("minecraft:obsidian", 0, 65, -1);
		g.place("minecraft:obsidian", 0, 65, 1);
		// After 10 ticks, the dirt resting on the center is removed. Each side part under obsidian
		// breaks to air while the obsidian stays, and the center stays on.
		g.tick(10);
		is("minecraft:air", 0, 64, 1);
		is("minecraft:air", 0, 65, 0);
		is("tv_station_on", 0, 64, 0);
		is("minecraft:obsidian", 0, 65, -1);
		is("minecraft:air", 0, 64, -1);
	}

	// ---- radio

	@Test
	void aRadioTowerCoversTheRegionUntilItsEquipmentIsBroken() {
		g.place("radio_tower_block", 5, 64, 5);
		g.place("radio_tower_block", 5, 65, 5);
		g.place("radio_tower_equipment", 5, 67, 5);
		g.tick(10);
		// There is a gap at height 66, so the tower is not counted.
		assertFalse(map().RadioTower);
		g.place("radio_tower_block", 5, 66, 5);
		g.tick(10);
		assertTrue(map().RadioTower);
		// Breaking the equipment clears the flag at once, with no tick in between.
		g.breakBlock(5, 67, 5);
		assertFalse(map().RadioTower);
	}

	@Test
	void redstoneStartsAndStopsTheRadioCenter() {
		g.place("radio_analyzeroff", -1, 64, 0);
		g.place("radio_centeroff", 0, 64, 0);
		g.place("minecraft:redstone_block", 0, 64, 1);
		// Redstone with only the analyzer beside the center gives the failed state. Removing the
		// power turns the center back off.
		is("radio_center_failed", 0, 64, 0);
		g.place("minecraft:air", 0, 64, 1);
		is("radio_centeroff", 0, 64, 0);
		g.place("radio_reciver_off", 1, 64, 0);
		g.place("minecraft:redstone_block", 0, 64, 1);
		// With the analyzer on the west side and the receiver on the east side, power turns all
		// three on; removing it turns all three off.
		is("radio_center_succes", 0, 64, 0);
		is("radio_analyzer_on", -1, 64, 0);
		is("radio_reciver_on", 1, 64, 0);
		g.place("minecraft:air", 0, 64, 1);
		is("radio_centeroff", 0, 64, 0);
		is("radio_analyzeroff", -1, 64, 0);
		is("radio_reciver_off", 1, 64, 0);
	}

	@Test
	void theControlPanelSendsSosConnectionAndWavesToTheRadios() {
		// A complete tower (blocks at 64 to 66, equipment at 67) is built and ticked first, so the
		// panel finds a signal.
		for (int y = 64; y <= 66; y++)
			g.place("radio_tower_block", 5, y, 5);
		g.place("radio_tower_equipment", 5, 67, 5);
		g.tick(10);
		g.place("radio_analyzer_on", -1, 65, -1);
		g.place("radio_reciver_on", 1, 65, -1);
		g.place("radio_control_panel", 0, 64, 0);
		g.place("copper_radio", 3, 64, 0);
		g.click(0, 64, 0);
		is("radio_control_panel_on", 0, 64, 0);
		assertEquals("RadioControlPanelInterface", screen());
		press("SOS");
		assertTrue(g.chat().contains("Attention, an SOS signal is being sent at the XYZ coordinates"));
		g.tick(10);
		assertTrue(g.level.sounds.containsAll(List.of("coptech:radio_loop", "coptech:sos_radio")));
		press("Con-on");
		// The request message gives the panel's coordinates as decimals.
		assertTrue(g.chat().contains("A request has been submitted from 0.0 64.0 0.0, please respond"));
		press("Wave 3");
		g.tick(10);
		assertTrue(g.level.sounds.contains("coptech:radio_music_3"));
		// After the wave is played, the stored radio music value is back to 0.
		assertEquals(0.0, map().radio_music);
		press("OFF");
		is("radio_control_panel", 0, 64, 0);
		assertEquals("none", screen());
	}

	@Test
	void withoutARadioTowerThePanelShowsNoSignal() {
		g.place("radio_control_panel", 0, 64, 0);
		g.click(0, 64, 0);
		assertEquals("RadioControlPanelNoSignal", screen());
		// Without a tower, SOS sends no chat message.
		press("SOS");
		assertTrue(g.chat().isEmpty());
		press("OFF");
		is("radio_control_panel", 0, 64, 0);
	}

	@Test
	void radiomagExplainsTheStructures() {
		g.place("monitor_turned_on", 0, 64, 0);
		g.click(0, 64, 0);
		g.press(0);
		// The address is typed into field 0 and opened with button 0.
		g.type(0, "httr://mmm.radiomag.craft");
		g.press(0);
		assertEquals("RadiomagMain", screen());
		press("How do I connect my region?");
		assertTrue(g.screenText().contains("the radio center using Redstone"));
	}

	// ---- Noteplayer

	@Test
	void theNoteplayerPlaysTheDiscOnceForEachSpeakerBesideThePc() {
		g.place("monitor_turned_on", 0, 64, 0);
		g.place("speakers", 1, 64, 0);
		// Two speakers sit beside the monitor, so the disc plays twice.
		g.place("speakers", 0, 64, -1);
		g.click(0, 64, 0);
		g.press(1);
		g.type(0, "./speakers.crp");
		g.press(0);
		g.tick(10);
		assertEquals("Noteplayer", screen());
		press("Music list");
		press(">");
		assertTrue(g.screenText().contains("Cat"));
		press("Play");
		assertEquals(2, g.level.sounds.stream().filter("minecraft:music_disc.cat"::equals).count());
		// Every sound is stopped before the disc plays.
		assertTrue(g.level.commands.contains("stopsound @a"));
		for (int page = 2; page < 12; page++)
			press(">");
		// After Music list, twelve presses of ">" in all reach the end screen.
		press(">");
		assertEquals("NotePlayerEND", screen());
	}

	@Test
	void theNoteplayerSiteShowsTheBanPageUnderAMusicBan() {
		g.place("monitor_turned_on", 0, 64, 0);
		g.click(0, 64, 0);
		g.press(0);
		g.type(0, "httr://mmm.noteplayer.craft");
		g.press(0);
		assertEquals("NotePlayermedia", screen());
		map().musicban = true;
		// The ban is set after the site is open, so the address is entered again for it to take
		// effect.
		g.type(0, "httr://mmm.noteplayer.craft");
		g.press(0);
		assertEquals("NotePlayerMediaBAN", screen());
	}

	// ---- satellite

	@Test
	void netherNetRunsOnlyInTheEndWithTheWholeSatellite() {
		ServerLevel end = g.server.m_129880_(Level.f_46430_);
		String[][] parts = {{"minecraft:waxed_copper_block", "0", "63"}, {"satellite_antenna", "0", "62"}, {"minecraft:lightning_rod", "0", "65"}, {"minecraft:end_rod", "1", "63"},
				{"minecraft:end_rod", "-1", "63"}, {"satellite_core_on_nethernet", "0", "64"}};
		for (String[] p : parts)
			end.m_7731_(new BlockPos(Integer.parseInt(p[1]), Integer.parseInt(p[2]), 0), g.blockType(p[0]).m_49966_(), 3);
		g.place("satellite_core_on_nethernet", 0, 64, 0);
		g.place("satellite_core_no_satellite", 3, 64, 0);
		g.tick(10);
		// After 10 ticks the core placed in this level shows no signal, while the one in the other
		// level stays on, and both map flags are true.
		is("satellite_core_nosignal", 0, 64, 0);
		assertEquals(g.blockType("satellite_core_on_nethernet"), end.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
		assertTrue(map().nethernet && map().SatelliteOn);
		g.tick(10);
		// A second 10 ticks turn the core at 3 64 0 into its NetherNet state.
		is("satellite_core_nethernet", 3, 64, 0);
		end.m_7731_(new BlockPos(0, 64, 0), g.blockType("minecraft:air").m_49966_(), 3);
		g.place("satellite_antenna", 5, 64, 0);
		g.breakBlock(5, 64, 0);
		g.tick(10);
		// With the other level's core removed and an antenna placed and broken here, the core at 3
		// 64 0 shows damaged after 10 ticks. After 60 more it falls back to no satellite.
		is("satellite_core_damaged", 3, 64, 0);
		g.tick(60);
		is("satellite_core_no_satellite", 3, 64, 0);
	}

	@Test
	void thePortalMonitorMirrorsTheLaunchAndFindsStationAndCore() {
		CoptechModVariables.WorldVariables w = CoptechModVariables.WorldVariables.get(g.level);
		g.place("satelite_core_portal_none", 0, 64, 0);
		String[][] states = {{"loading", "satelite_core_portal_loading"}, {"danger", "satelite_core_portal_danger"}, {"none", "satelite_core_portal_none"},
				{"done", "satelite_core_portal_done"}, {"cancel", "satelite_core_portal_canceled"}};
		// The portal monitor copies the launch string within 10 ticks; "cancel" gives the
		// "canceled" block.
		for (String[] s : states) {
			w.PortalStationLaunch = s[0];
			g.tick(10);
			is(s[1], 0, 64, 0);
		}
		g.place("satelite_core_portal_core_off", 2, 64, 0);
		g.place("satelitecoreportalcorenull", 4, 64, 0);
		g.tick(10);
		// Without a portal station and core in the level, the core monitors stay as they are.
		is("satelite_core_portal_core_off", 2, 64, 0);
		g.place("portal_station_on", 10, 64, 10);
		g.place("portal_core_full", 12, 64, 10);
		g.tick(10);
		// Once a portal station and a full portal core exist, the off monitor turns on and the
		// null one shows full.
		is("satelite_core_portal_core_on", 2, 64, 0);
		is("satelitecoreportalcorefull", 4, 64, 0);
	}
}
