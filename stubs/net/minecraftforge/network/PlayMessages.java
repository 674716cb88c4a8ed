// Stand-in for Forge: the play messages; SpawnEntity is what a client-side entity factory receives.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
