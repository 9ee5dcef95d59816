/*
 * Shared default scheduler. For example, 8 processors give a core of 8 and a maximum of 72
 * workers, with a 60-second keep-alive.
 */
package dispatch;

import java.util.concurrent.TimeUnit;

public final class Schedulers {

		private static final int CORES = Math.max(2, Runtime.getRuntime().availableProcessors());

		public static final SchedulerDispatcher defaultScheduler =
				new SchedulerDispatcher(CORES, CORES + 64, TimeUnit.SECONDS.toNanos(60), "DefaultDispatcher") {};
}
