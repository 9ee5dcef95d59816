// Stand-in for SupportSQLiteStatement: a compiled framework SQLiteStatement.
package sql;

import android.database.sqlite.SQLiteStatement;

/**
 * Has no update, plain execute or simple-query methods, unlike SupportSQLiteStatement.
 */
public final class CompiledStatement {
	private final SQLiteStatement statement;

	public CompiledStatement(SQLiteStatement statement) {
		this.statement = statement;
	}

	public void bindLong(int index, long value) {
		statement.bindLong(index, value);
	}

	public void bindString(int index, String value) {
		statement.bindString(index, value);
	}

	public void bindNull(int index) {
		statement.bindNull(index);
	}

	public long executeInsert() {
		return statement.executeInsert();
	}

	public void close() {
		statement.close();
	}
}
