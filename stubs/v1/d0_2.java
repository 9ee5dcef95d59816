// Stand-in for Room's RoomOpenHelper (the open callback): creates the schema through the delegate.
package v1;

import android.database.sqlite.SQLiteDatabase;

import schema.OpenHelperDelegate;

public final class d0_2 {
	public final OpenHelperDelegate delegate;

	public d0_2(c_2 config, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
		this.delegate = delegate;
	}

	public void onCreate(SQLiteDatabase db) {
		delegate.createAllTables(db);
	}
}
