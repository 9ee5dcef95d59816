// Stand-in for UMP's consent information holder: one consent state per process and its form loader.
package consent;

import android.content.Context;

public final class ConsentManager {
	public static ConsentManager instance;
	public ConsentState state;
	public final ConsentFormLoader formLoader;

	public ConsentManager(Context context) {
		state = new ConsentState(context);
		formLoader = state.formLoader;
	}

	public static ConsentManager getInstance(Context context) {
		if (instance == null) {
			instance = new ConsentManager(context);
		}
		return instance;
	}
}
