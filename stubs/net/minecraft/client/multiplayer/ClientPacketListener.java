// Stand-in for Minecraft: the client's connection; it knows the players of the server.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	/** getPlayerInfo: the game mode of the server player with that id, as the server last told it */
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		for (ServerPlayer p : server.m_6846_().m_11314_())
			if (p.m_20148_().equals(id))
				return new PlayerInfo(p.f_8941_.m_9290_());
		return null;
	}
}
