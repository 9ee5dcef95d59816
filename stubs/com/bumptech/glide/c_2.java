// Stand-in for Room's builder entry (Room.databaseBuilder) and a SharedPreferences int writer.
package com.bumptech.glide;

import android.content.Context;
import android.preference.PreferenceManager;

import v1.w_2;

public final class c_2 {
	public static w_2 i(Context context, Class klass, String name) {
		return new w_2(context, klass, name);
	}

	public static void E(int value, Context context, String key) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}
}
