// Stand-in for Room's RoomDatabase: the generated _Impl supplies the open helper; transactions and
// queries go to its framework SQLiteDatabase. Its Builder builds the generated <Database>_Impl.
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sql.CompiledStatement;

public abstract class LocalStore {
	private SupportSQLiteOpenHelper openHelper;

	public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

	public abstract InvalidationTracker createInvalidationTracker();

	public abstract Map getRequiredTypeConverters();

	public abstract Set getRequiredAutoMigrationSpecs();

	public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

	public void init(DatabaseConfiguration config) {
		openHelper = createOpenHelper(config);
	}

	private SQLiteDatabase db() {
		return openHelper.getWritableDatabase();
	}

	/**
	 * Runs on any thread, unlike Room, which throws on the main thread unless main-thread queries
	 * were allowed.
	 */
	public Cursor query(String sql, String[] args) {
		return db().rawQuery(sql, args);
	}

	public CompiledStatement compileStatement(String sql) {
		return new CompiledStatement(db().compileStatement(sql));
	}

	public void assertNotSuspended() {
	}

	public void beginTransaction() {
		db().beginTransaction();
	}

	public void setTransactionSuccessful() {
		db().setTransactionSuccessful();
	}

	public void endTransaction() {
		db().endTransaction();
	}

	public static final class Builder {
		private final Context context;
		private final Class klass;
		private final String name;
		public boolean allowMainThreadQueries;

		public Builder(Context context, Class klass, String name) {
			this.context = context;
			this.klass = klass;
			this.name = name;
		}

		public LocalStore build() {
			try {
				Class impl = Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
				LocalStore db = (LocalStore) impl.getDeclaredConstructor().newInstance();
				// The configuration carries only context, name and open-helper factory, unlike
				// Room's builder, which adds migrations, callbacks and journal mode.
				db.init(new DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelper::new));
				return db;
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("cannot create " + klass.getName() + "_Impl", e);
			}
		}
	}
}
