package copper.technologies.pc;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
	void theGameStartsTheModFillsItsRegistriesAndSyncsPlayerVariables() {
		Game game = new Game();
		assertInstanceOf(CoptechMod.class, Game.mod);
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("coptech:computer_turned_off")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("coptech:emerdollar")));
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("coptech:browser")));
		assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("coptech:copper_turret_top")));

		CoptechModVariables.PlayerVariables server = game.player.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		server.metallbalance = 42;
		server.syncPlayerVariables(game.player);
		game.sync();
		assertEquals(42, game.clientPlayer.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).metallbalance);

		boolean[] ran = {false};
		CoptechMod.queueServerWork(3, () -> ran[0] = true);
		game.tick(2);
		assertFalse(ran[0]);
		game.tick(1);
		assertTrue(ran[0]);
	}
}
