// Stand-in for Remote Config's fetch metadata: the preferences holding the fetch settings.
package configfetch;

import android.content.SharedPreferences;

public class FetchMetadata {
	public final SharedPreferences prefs;

	public FetchMetadata(SharedPreferences prefs) {
		this.prefs = prefs;
	}
}
