// Stand-in for FirebaseRemoteConfig: its context, executor, fetch handler and caches (getHandler reads the activated and the defaults cache).
package remoteconfig;

import android.content.Context;

import configfetch.ConfigCacheClient;
import configfetch.ConfigGetParameterHandler;
import configfetch.FetchHandler;
import configfetch.FetchMetadata;

import executors.ImmediateExecutor;

import java.util.concurrent.Executor;

public class RemoteConfig {
	public final Context context;
	/**
	 * Tasks run at once on the calling thread, unlike Firebase, which runs them on a background
	 * executor.
	 */
	public final Executor executor = ImmediateExecutor.INSTANCE;
	public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());
	public final ConfigCacheClient defaultsCache = getHandler.defaultConfigsCache;
	public final FetchHandler fetchHandler;

	public RemoteConfig(Context context) {
		this.context = context;
		fetchHandler = new FetchHandler(new FetchMetadata(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE)),
				new ConfigCacheClient(), executor);
	}
}
