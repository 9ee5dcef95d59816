// Stand-in for a Task listener record: hands the finished task to its callback on its executor, unless cancelled first.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ListenerRegistration {
	public final Executor executor;
	public volatile Consumer<PendingTaskImpl> callback;

	public ListenerRegistration(Executor executor, Consumer<PendingTaskImpl> callback) {
		this.executor = executor;
		this.callback = callback;
	}

	public void cancel() {
		callback = null;
	}

	void dispatch(PendingTaskImpl task) {
		executor.execute(() -> {
			Consumer<PendingTaskImpl> current = callback;
			if (current != null) {
				current.accept(task);
			}
		});
	}
}
