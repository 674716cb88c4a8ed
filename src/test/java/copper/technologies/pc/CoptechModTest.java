/*
 * Starts one Game and checks that Game.mod is a CoptechMod and that one id from each of four Forge
 * registries (blocks, items, menu types, entity types) is present. It then follows the
 * CustomChannelClick variable on the client's copy through a TV click and the ticks after it.
 */
package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.client.main.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CoptechModTest {
	@Test
	void theGameStartsTheModFillsItsRegistriesAndAJobsPlayerVariableReachesTheClient() {
		Game game = new Game();
		assertInstanceOf(CoptechMod.class, Game.mod);
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("coptech:computer_turned_off")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("coptech:emerdollar")));
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("coptech:browser")));
		assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("coptech:copper_turret_top")));

		// right-clicking a TV that shows a message sets CustomChannelClick on the server, and the queued work clears it 90 ticks later
		CoptechModVariables.PlayerVariables client = game.clientPlayer.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		game.place("tv_channel_custom_message_hd", 0, 64, 0);
		game.click(0, 64, 0);
		assertTrue(client.CustomChannelClick);
		// Ticking 89 and then 1 pins the boundary: the flag must survive 89 ticks and be gone
		// after the 90th, so a delay off by one either way fails one of the two checks.
		game.tick(89);
		assertTrue(client.CustomChannelClick);
		game.tick(1);
		assertFalse(client.CustomChannelClick);
	}
}
