// Stand-in for the Play services Task API: a result that arrives later, followed by continuations on executors.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Function;

public interface PendingTask {
	PendingTaskImpl thenContinue(Executor executor, Function<PendingTaskImpl, PendingTaskImpl> continuation);

	PendingTaskImpl thenOnSuccess(Executor executor, Function<Object, PendingTaskImpl> continuation);
}
