// Stand-in for Room's RoomDatabase: the generated _Impl supplies the open helper; transactions and
// queries go to its framework SQLiteDatabase.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sql.CompiledStatement;
import v1.c_2;
import v1.m_2;
import z1.e_2;

public abstract class LocalStore {
	private e_2 openHelper;

	public abstract e_2 e(c_2 config);

	public abstract m_2 d();

	public abstract Map j();

	public abstract Set i();

	public abstract List g(LinkedHashMap autoMigrationSpecs);

	public void init(c_2 config) {
		openHelper = e(config);
	}

	private SQLiteDatabase db() {
		return openHelper.getWritableDatabase();
	}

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
}
