// Stand-in for Minecraft: the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Stand-in: a player joins (the game fires the log-in event). */
	public void add(ServerPlayer player) {
		players.add(player);
	}

	/** getPlayers */
	public List<ServerPlayer> m_11314_() {
		return Collections.unmodifiableList(players);
	}

	/** broadcastSystemMessage: every player is shown the message */
	public void m_240416_(Component message, boolean overlay) {
		// Minecraft also logs the message on the server; this stub does not.
		for (ServerPlayer p : players)
			p.m_5661_(message, overlay);
	}
}
