/*
 * Shared task contexts: mode 0 for non-blocking work, mode 1 for blocking I/O.
 */
package dispatch;

import taskmode.TaskContext;

public final class TaskContexts {

		public static final TaskContext defaultContext = new TaskContext(0);

		public static final TaskContext ioContext = new TaskContext(1);
}
