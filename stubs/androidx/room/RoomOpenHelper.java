// Stand-in for Room's RoomOpenHelper (the open callback): creates the schema through the delegate.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import schema.OpenHelperDelegate;

public final class RoomOpenHelper {
	public final OpenHelperDelegate delegate;

	public RoomOpenHelper(DatabaseConfiguration config, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
		this.delegate = delegate;
	}

	public void onCreate(SQLiteDatabase db) {
		delegate.createAllTables(db);
	}
}
