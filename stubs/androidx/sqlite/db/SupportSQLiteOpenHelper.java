// Stand-in for SupportSQLiteOpenHelper: an open helper's writable database, its Configuration (context,
// file name and open callback) and the Factory that makes a helper from it.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;

public interface SupportSQLiteOpenHelper {
	SQLiteDatabase getWritableDatabase();

	final class Configuration {
		public final Context context;
		public final String name;
		public final RoomOpenHelper callback;

		public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
			this.context = context;
			this.name = name;
			this.callback = callback;
		}
	}

	interface Factory {
		SupportSQLiteOpenHelper create(Configuration configuration);
	}
}
