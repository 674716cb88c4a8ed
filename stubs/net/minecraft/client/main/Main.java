// Stand-in for Minecraft: the launcher. It starts the game (which loads the mod) and plays it from standard input, one command a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Main {
	private static final String HELP = "commands: give <item> [count], hold <slot>, swap, inv, place <block> <x> <y> <z>, block <x> <y> <z>, click <x> <y> <z>, break <x> <y> <z>, use, useon <x> <y> <z>, interact <entity>, screen, press <index>, type <field> <text>, put <slot> [count], take <slot>, close, key <name>, tick [n], vars, chat, time <ticks>, weather <clear|rain|thunder>, gamemode <survival|creative>, sneak [on|off], xp <levels>, advancement <id>, summon <entity> <x> <y> <z>, entities, dimension <overworld|the_nether|the_end>, trades <profession>, enchant <enchantment> [level], quit";

	/**
	 * The args array is never read here, whereas Minecraft's launcher parses its launch options
	 * from it before starting the game.
	 */
	public static void main(String[] args) throws IOException {
		Game game = new Game();
		Game.log.forEach(System.out::println);
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		int chatShown = game.chat().size();
		game.newSounds();
		java.util.List<String> completed = game.player.m_8960_().completed;
		int completedShown = completed.size();
		for (String line; (line = in.readLine()) != null;) {
			String[] a = line.trim().split("\\s+", 3);
			if (a[0].isEmpty() || a[0].startsWith("#"))
				continue;
			if (a[0].equals("quit") || a[0].equals("exit"))
				break;
			try {
				System.out.println(run(game, a));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			for (; chatShown < game.chat().size(); chatShown++)
				System.out.println("[chat] " + game.chat().get(chatShown));
			game.newSounds().forEach(s -> System.out.println("[sound] " + s));
			for (; completedShown < completed.size(); completedShown++)
				System.out.println("[advancement] " + completed.get(completedShown));
		}
	}

	private static String run(Game g, String[] a) {
		String[] xyz = a.length > 1 ? String.join(" ", java.util.Arrays.copyOfRange(a, 1, a.length)).split("\\s+") : new String[0];
		return switch (a[0]) {
			case "give" -> g.give(a[1], a.length > 2 ? Integer.parseInt(a[2].trim()) : 1);
			case "hold" -> g.hold(Integer.parseInt(a[1]));
			case "swap" -> g.swap();
			case "inv" -> g.inv();
			case "place" -> g.place(xyz[0], i(xyz[1]), i(xyz[2]), i(xyz[3]));
			case "block" -> g.block(i(xyz[0]), i(xyz[1]), i(xyz[2]));
			case "click" -> g.click(i(xyz[0]), i(xyz[1]), i(xyz[2]));
			case "break" -> g.breakBlock(i(xyz[0]), i(xyz[1]), i(xyz[2]));
			case "use" -> g.use();
			case "useon" -> g.useOn(i(xyz[0]), i(xyz[1]), i(xyz[2]));
			case "interact" -> g.interact(a[1]);
			case "screen" -> g.screen();
			case "press" -> g.press(i(a[1]));
			case "type" -> g.type(i(a[1]), a.length > 2 ? a[2] : "");
			case "put" -> g.put(i(a[1]), a.length > 2 ? i(a[2].trim()) : 0);
			case "take" -> g.take(i(a[1]));
			case "close" -> g.close();
			case "key" -> g.key(a[1]);
			case "tick" -> g.tick(a.length > 1 ? i(a[1]) : 1);
			case "vars" -> g.vars().entrySet().stream().map(e -> e.getKey() + " = " + e.getValue()).reduce((x, y) -> x + "\n" + y).orElse("no player variables");
			case "chat" -> String.join("\n", g.chat());
			case "time" -> g.time(Long.parseLong(a[1]));
			case "weather" -> g.weather(a[1]);
			case "gamemode" -> (g.player.m_143403_(net.minecraft.world.level.GameType.valueOf(a[1].toUpperCase())) ? "" : "already ") + "game mode " + a[1];
			case "sneak" -> g.sneak(a.length < 2 || !a[1].equals("off"));
			case "xp" -> g.xp(i(a[1]));
			case "advancement" -> g.advancement(a[1]);
			case "summon" -> g.summon(xyz[0], Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]), Double.parseDouble(xyz[3]));
			case "entities" -> g.entities();
			case "dimension" -> g.dimension(a[1]);
			case "trades" -> g.trades(a[1]);
			case "enchant" -> g.enchant(a[1], a.length > 2 ? i(a[2]) : 1);
			default -> "unknown command; " + HELP;
		};
	}

	private static int i(String s) {
		return Integer.parseInt(s.trim());
	}
}
