// Stand-in for the Play services Task implementation: completes once; flush hands the queued listeners the finished task.
package tasks;

import executors.ImmediateExecutor;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class PendingTaskImpl implements PendingTask {
	public final Queue<ListenerRegistration> listenerQueue = new ConcurrentLinkedQueue<>();
	public volatile Object result;
	public volatile Exception error;
	private volatile boolean complete;

	/**
	 * A second call overwrites the outcome and notifies again, unlike Play services'
	 * TaskCompletionSource, which throws once the task is complete.
	 */
	public void complete(Object result, Exception error) {
		this.result = result;
		this.error = error;
		complete = true;
		flush();
	}

	public void flush() {
		if (!complete) {
			return;
		}
		ListenerRegistration registration;
		while ((registration = listenerQueue.poll()) != null) {
			registration.dispatch(this);
		}
	}

	@Override
	public PendingTaskImpl thenContinue(Executor executor, Function<PendingTaskImpl, PendingTaskImpl> continuation) {
		PendingTaskImpl next = new PendingTaskImpl();
		listenerQueue.add(new ListenerRegistration(executor, task -> {
			PendingTaskImpl inner;
			try {
				inner = continuation.apply(task);
			} catch (RuntimeException e) {
				next.complete(null, e);
				return;
			}
			inner.listenerQueue.add(new ListenerRegistration(ImmediateExecutor.INSTANCE, done -> next.complete(done.result, done.error)));
			inner.flush();
		}));
		flush();
		return next;
	}

	@Override
	public PendingTaskImpl thenOnSuccess(Executor executor, Function<Object, PendingTaskImpl> continuation) {
		return thenContinue(executor, task -> task.error != null ? task : continuation.apply(task.result));
	}
}
