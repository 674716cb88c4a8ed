// Stand-in for Minecraft: the command dispatcher; it runs nothing and records each command's text on the level.
package net.minecraft.commands;

import net.minecraft.world.level.Level;

public class Commands {
	private final net.minecraft.server.MinecraftServer server;

	public Commands(net.minecraft.server.MinecraftServer server) {
		this.server = server;
	}

	/** performPrefixedCommand: records the command (without its leading slash) on the source's level. */
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		Level level = source.level != null ? source.level : server.m_129783_();
		level.commands.add(text);
		return 1;
	}
}
