package dispatch;

import coroutine.RunContext;

import dispatch.Dispatcher;

import taskmode.TaskContext;

/**
 * Dispatches blocks to the shared default scheduler with the IO task context.
 */
public final class IoDispatcher extends Dispatcher {

		public static final IoDispatcher INSTANCE = new IoDispatcher();

		@Override
		public final void dispatch(RunContext context, Runnable block) {
				// Uses the default scheduler's pool rather than owning one; only the IO context
				// differs from SchedulerDispatcher.
				SchedulerDispatcher scheduler = Schedulers.defaultScheduler;
				TaskContext ioContext = TaskContexts.ioContext;
				scheduler.scheduler.dispatch(block, ioContext, false);
		}
}
