/*
 * Logs a finished PendingTaskImpl under the MainActivity tag. It logs the result when error is
 * null, and otherwise logs a warning with the error. This behaviour does not depend on the kind
 * given.
 */
package completion;

import android.util.Log;

import java.util.function.Consumer;

import tasks.PendingTaskImpl;

/**
 * The Task completion listener; kind 8 reports MainActivity's remote-config fetch and activation.
 */
public class CompletionCallback implements Consumer<PendingTaskImpl> {
	public final int kind;
	public final Object target;

	public CompletionCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void accept(PendingTaskImpl task) {
		if (task.error == null) {
			Log.d("MainActivity", "Config params updated: " + task.result);
		} else {
			Log.w("MainActivity", "Config fetch failed", task.error);
		}
	}
}
