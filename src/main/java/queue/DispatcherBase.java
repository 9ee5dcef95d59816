package queue;

import coroutine.RunContext;

import dispatch.Dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues the blocks and runs them one at a time, in order, on one daemon thread.
 */
public abstract class DispatcherBase extends Dispatcher {

		private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
				Thread thread = new Thread(r, getClass().getSimpleName());
				thread.setDaemon(true);
				return thread;
		});

		@Override
		public void dispatch(RunContext context, Runnable block) {
				queue.execute(block);
		}
}
