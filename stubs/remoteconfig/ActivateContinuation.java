// Stand-in for Remote Config's activate step: a newly fetched container becomes the activated one; the result says whether it did.
package remoteconfig;

import configfetch.ConfigContainer;
import configfetch.ConfigGetParameterHandler;

import executors.ImmediateExecutor;

import java.util.function.Function;

import taskutil.TaskUtil;

import tasks.PendingTaskImpl;

public class ActivateContinuation implements Function<Object, PendingTaskImpl> {
	public final RemoteConfig config;

	public ActivateContinuation(RemoteConfig config) {
		this.config = config;
	}

	@Override
	public PendingTaskImpl apply(Object ignored) {
		ConfigContainer fetched = ConfigGetParameterHandler.getConfigsFromCache(config.fetchHandler.fetchedCache);
		if (fetched == null || fetched == ConfigGetParameterHandler.getConfigsFromCache(config.getHandler.activatedConfigsCache)) {
			return TaskUtil.forResult(false);
		}
		return config.getHandler.activatedConfigsCache.put(fetched).thenOnSuccess(ImmediateExecutor.INSTANCE, activated -> TaskUtil.forResult(true));
	}
}
