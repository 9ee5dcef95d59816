// Stand-in for Remote Config's fetch handler: the fetch metadata, the fetched-configs cache and its executor; there is no server.
package configfetch;

import java.util.concurrent.Executor;

public class FetchHandler {
	public static final long defaultMinimumFetchInterval = 43200L;
	public final FetchMetadata metadata;
	public final ConfigCacheClient fetchedCache;
	public final Executor executor;

	public FetchHandler(FetchMetadata metadata, ConfigCacheClient fetchedCache, Executor executor) {
		this.metadata = metadata;
		this.fetchedCache = fetchedCache;
		this.executor = executor;
	}
}
