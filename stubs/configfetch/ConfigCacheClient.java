// Stand-in for Remote Config's container cache: holds one ConfigContainer in memory.
package configfetch;

import taskutil.TaskUtil;

import tasks.PendingTaskImpl;

public class ConfigCacheClient {
	volatile ConfigContainer container;

	public PendingTaskImpl put(ConfigContainer container) {
		this.container = container;
		return TaskUtil.forResult(container);
	}

	public PendingTaskImpl get() {
		return TaskUtil.forResult(container);
	}
}
