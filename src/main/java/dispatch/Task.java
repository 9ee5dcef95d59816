/*
 * Base for runnable work items that record when they were submitted and which task context they
 * run under; both fields stay writable after construction.
 */
package dispatch;

import taskmode.TaskContext;

public abstract class Task implements Runnable {

		public long submissionTime;

		public TaskContext taskContext;

		public Task(long submissionTime, TaskContext taskContext) {
				super();
				this.submissionTime = submissionTime;
				this.taskContext = taskContext;
		}
}
