// Stand-in for the Play services Tasks helper: a task from a callable run on an executor, or one already done.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTaskImpl;

public final class TaskUtil {
	public static PendingTaskImpl call(Callable<?> callable, Executor executor) {
		PendingTaskImpl task = new PendingTaskImpl();
		executor.execute(() -> {
			try {
				task.complete(callable.call(), null);
			} catch (Exception e) {
				task.complete(null, e);
			}
		});
		return task;
	}

	public static PendingTaskImpl forResult(Object result) {
		PendingTaskImpl task = new PendingTaskImpl();
		task.complete(result, null);
		return task;
	}
}
