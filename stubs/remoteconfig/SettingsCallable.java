// Stand-in for Remote Config's settings step: stores the settings' minimum fetch interval in the fetch metadata.
package remoteconfig;

import androidx.emoji2.text.w_2;

import java.util.concurrent.Callable;

public class SettingsCallable implements Callable<Void> {
	public final RemoteConfig config;
	public final w_2 settings;

	public SettingsCallable(int kind, RemoteConfig config, w_2 settings) {
		this.config = config;
		this.settings = settings;
	}

	@Override
	public Void call() {
		config.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
		return null;
	}
}
