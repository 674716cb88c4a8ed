// Stand-in for Forge: a loading event whose queued work the loader runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		return CompletableFuture.completedFuture(null);
	}

	/** Stand-in: the loader runs the queued work on the main thread, in order. */
	public void runQueuedWork() {
		for (Runnable r : new ArrayList<>(work))
			r.run();
		work.clear();
	}
}
