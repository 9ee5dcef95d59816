// Stand-in for UMP's consent information holder (f6.c_2): one consent state per process and its form loader.
package consent;

import android.content.Context;

public final class ConsentManager {
	public static ConsentManager instance;
	public ConsentState state;
	public final f6.o_2 e;

	public ConsentManager(Context context) {
		state = new ConsentState(context);
		e = state.c;
	}

	public static ConsentManager a(Context context) {
		if (instance == null) {
			instance = new ConsentManager(context);
		}
		return instance;
	}
}
