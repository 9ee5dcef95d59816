// Stand-in for Remote Config's settings and their builder: the minimum fetch interval in seconds.
package remoteconfig;

public class RemoteConfigSettings {
	public long minimumFetchInterval;

	public RemoteConfigSettings() {
	}

	public RemoteConfigSettings(RemoteConfigSettings builder) {
		minimumFetchInterval = builder.minimumFetchInterval;
	}
}
