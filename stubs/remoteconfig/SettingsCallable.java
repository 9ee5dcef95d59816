// Stand-in for Remote Config's settings step: stores the settings' minimum fetch interval in the fetch metadata.
package remoteconfig;

import java.util.concurrent.Callable;

public class SettingsCallable implements Callable<Void> {
	public final RemoteConfig config;
	public final RemoteConfigSettings settings;

	public SettingsCallable(int kind, RemoteConfig config, RemoteConfigSettings settings) {
		this.config = config;
		this.settings = settings;
	}

	@Override
	public Void call() {
		config.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
		return null;
	}
}
