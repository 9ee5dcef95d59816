// Stand-in for Remote Config's fetch step: never a network call; the "server" answers remoteValues (empty unless a test fills it),
// and a fetch younger than the minimum interval is reused.
package fetch;

import configfetch.ConfigContainer;
import configfetch.FetchHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taskutil.TaskUtil;

import tasks.PendingTaskImpl;

public class FetchContinuation implements Function<PendingTaskImpl, PendingTaskImpl> {
	public static final Map<String, String> remoteValues = new HashMap<>();
	public final FetchHandler fetchHandler;
	public final long minimumFetchInterval;

	public FetchContinuation(FetchHandler fetchHandler, long minimumFetchInterval, int kind) {
		this.fetchHandler = fetchHandler;
		this.minimumFetchInterval = minimumFetchInterval;
	}

	@Override
	public PendingTaskImpl apply(PendingTaskImpl cached) {
		ConfigContainer last = (ConfigContainer) cached.result;
		Date now = new Date();
		if (last != null && now.getTime() - last.fetchTime.getTime() < minimumFetchInterval * 1000L) {
			return TaskUtil.forResult(last);
		}
		try {
			return fetchHandler.fetchedCache.put(new ConfigContainer(new JSONObject(remoteValues), now, new JSONArray(), new JSONObject()));
		} catch (JSONException e) {
			PendingTaskImpl failed = new PendingTaskImpl();
			failed.complete(null, e);
			return failed;
		}
	}
}
