// Stand-in for FirebaseRemoteConfig: its context, executor, fetch handler and caches (h reads the activated c and the defaults d).
package remoteconfig;

import android.content.Context;

import configfetch.FetchHandler;
import configfetch.FetchMetadata;

import executors.ImmediateExecutor;

import java.util.concurrent.Executor;

import q8.b_2;
import q8.f_2;

public class RemoteConfig {
	public final Context context;
	public final Executor executor = ImmediateExecutor.INSTANCE;
	public final f_2 h = new f_2(new b_2(), new b_2());
	public final b_2 defaultsCache = h.d;
	public final FetchHandler fetchHandler;

	public RemoteConfig(Context context) {
		this.context = context;
		fetchHandler = new FetchHandler(new FetchMetadata(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE)),
				new b_2(), executor);
	}
}
