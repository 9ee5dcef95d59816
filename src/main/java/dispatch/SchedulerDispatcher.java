/*
 * Owns one worker pool built from the given core and maximum sizes, idle keep-alive in nanoseconds
 * and name, and sends every dispatched block to it under the default task context, ignoring the
 * run context.
 */
package dispatch;

import coroutine.RunContext;

import dispatch.ExecutorDispatcher;

public abstract class SchedulerDispatcher extends ExecutorDispatcher {

		public final WorkerPool scheduler;

		public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
				scheduler = new WorkerPool(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
		}

		@Override
		public final void dispatch(RunContext context, Runnable block) {
				scheduler.dispatch(block, TaskContexts.defaultContext, false);
		}
}
