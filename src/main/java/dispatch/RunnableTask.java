/*
 * Wraps a plain Runnable as a Task that carries a submission time and a task context; run only
 * delegates to the wrapped block, and toString gives a bracketed debug form.
 */
package dispatch;

import dispatch.DebugStrings;

import taskmode.TaskContext;

public final class RunnableTask extends Task {

		public final Runnable block;

		public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
				super(submissionTime, taskContext);
				this.block = block;
		}

		@Override
		public final void run() {
				block.run();
		}

		@Override
		public final String toString() {
				String simpleName = block.getClass().getSimpleName();
				// The debug text lists the block's simple class name and hex address, then the
				// submission time and the task context.
				return "Task["+simpleName+"@"+DebugStrings.hexAddress(block)+", "+submissionTime+", "+taskContext+"]";
		}
}
