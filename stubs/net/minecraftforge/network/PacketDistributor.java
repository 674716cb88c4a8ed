// Stand-in for Forge: says which clients a message goes to.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/** To one player. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((sup, client) -> client == sup.get());
	/** To every player. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((sup, client) -> true);

	interface Selector<T> {
		boolean reaches(Supplier<T> arg, ServerPlayer serverPlayerOfClient);
	}

	private final Selector<T> selector;

	private PacketDistributor(Selector<T> selector) {
		this.selector = selector;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(client -> selector.reaches(input, client));
	}

	public PacketTarget noArg() {
		return new PacketTarget(client -> selector.reaches(() -> null, client));
	}

	public static class PacketTarget {
		private final Predicate<ServerPlayer> reaches;

		PacketTarget(Predicate<ServerPlayer> reaches) {
			this.reaches = reaches;
		}

		/** Stand-in: whether a client whose server-side player is the given one gets the message. */
		public boolean reaches(ServerPlayer serverPlayerOfClient) {
			return reaches.test(serverPlayerOfClient);
		}
	}
}
