// Stand-in for Room's framework open helper: a SQLiteOpenHelper that hands creation to the open callback.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper extends SQLiteOpenHelper implements SupportSQLiteOpenHelper {
	private final Configuration config;

	public FrameworkSQLiteOpenHelper(Configuration config) {
		super(config.context, config.name, null, config.callback.delegate.version);
		this.config = config;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		config.callback.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
