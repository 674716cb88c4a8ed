// Stand-in for Forge: knows the running server.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Stand-in: the server sets itself here when it starts. */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
