package vt.android.flearn.db;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Writes an int to the default shared preferences at once.
 */
public final class Preferences {
	public static void putInt(int value, Context context, String key) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}
}
