// Stand-in for Room's builder entry (Room.databaseBuilder).
package androidx.room;

import android.content.Context;

import storage.LocalStore;

public final class Room {
	public static LocalStore.Builder databaseBuilder(Context context, Class klass, String name) {
		return new LocalStore.Builder(context, klass, name);
	}
}
