// Stand-in for Room's DatabaseConfiguration: context, file name and the open-helper factory.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
	public final Context context;
	public final String name;
	public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

	public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory) {
		this.context = context;
		this.name = name;
		this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
	}
}
