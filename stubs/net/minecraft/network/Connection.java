// Stand-in for Minecraft: the single player connection between the client and the integrated server. What one side
// sends waits in a queue until the game delivers it (after the action or tick that sent it), as packets do.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

public class Connection {
	private static final Queue<Runnable> TO_SERVER = new ArrayDeque<>();
	private static final Queue<Runnable> TO_CLIENT = new ArrayDeque<>();

	/** Stand-in: queues what the server does on receiving a packet from the client. */
	public static void sendToServer(Runnable handling) {
		TO_SERVER.add(handling);
	}

	/** Stand-in: queues what the client does on receiving a packet from the server. */
	public static void sendToClient(Runnable handling) {
		TO_CLIENT.add(handling);
	}

	/** Stand-in: a new connection (a new world) starts with nothing waiting. */
	public static void clear() {
		TO_SERVER.clear();
		TO_CLIENT.clear();
	}

	/** Stand-in: delivers the waiting packets, the server's first, until none waits. */
	public static void flush() {
		for (int rounds = 0; !TO_SERVER.isEmpty() || !TO_CLIENT.isEmpty(); rounds++) {
			if (rounds > 10000)
				throw new IllegalStateException("packets keep coming: the two sides answer each other forever");
			Runnable r = !TO_SERVER.isEmpty() ? TO_SERVER.poll() : TO_CLIENT.poll();
			r.run();
		}
	}
}
