// Stand-in for Remote Config's value reader: the activated and defaults caches, and the boolean patterns.
package configfetch;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
	public static final Pattern TRUE_REGEX = Pattern.compile("true", Pattern.CASE_INSENSITIVE);
	public static final Pattern FALSE_REGEX = Pattern.compile("false", Pattern.CASE_INSENSITIVE);
	public final ConfigCacheClient activatedConfigsCache;
	public final ConfigCacheClient defaultConfigsCache;

	public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
		activatedConfigsCache = activated;
		defaultConfigsCache = defaults;
	}

	public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
		return cache.container;
	}

	public void callListeners(ConfigContainer used) {
		// No listeners are told which activated values were read.
	}
}
