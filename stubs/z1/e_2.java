// Stand-in for Room's framework open helper: a SQLiteOpenHelper that hands creation to the open callback.
package z1;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class e_2 extends SQLiteOpenHelper {
	private final c_2 config;

	public e_2(c_2 config) {
		super(config.a, config.b, null, config.c.delegate.version);
		this.config = config;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		config.c.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
