// Stand-in for Remote Config's activate step: a newly fetched container becomes the activated one; the result says whether it did.
package remoteconfig;

import configfetch.ConfigContainer;

import executors.ImmediateExecutor;

import java.util.function.Function;

import q8.f_2;

import taskutil.TaskUtil;

import tasks.PendingTaskImpl;

public class ActivateContinuation implements Function<Object, PendingTaskImpl> {
	public final RemoteConfig config;

	public ActivateContinuation(RemoteConfig config) {
		this.config = config;
	}

	@Override
	public PendingTaskImpl apply(Object ignored) {
		ConfigContainer fetched = f_2.c(config.fetchHandler.fetchedCache);
		if (fetched == null || fetched == f_2.c(config.h.c)) {
			return TaskUtil.forResult(false);
		}
		return config.h.c.put(fetched).thenOnSuccess(ImmediateExecutor.INSTANCE, activated -> TaskUtil.forResult(true));
	}
}
