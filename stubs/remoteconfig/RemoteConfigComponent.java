// Stand-in for Firebase's RemoteConfigComponent: holds the app's default RemoteConfig.
package remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
	private final RemoteConfig defaultConfig;

	public RemoteConfigComponent(Context context) {
		defaultConfig = new RemoteConfig(context);
	}

	public RemoteConfig getDefault() {
		return defaultConfig;
	}
}
