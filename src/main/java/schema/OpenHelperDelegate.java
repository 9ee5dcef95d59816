/*
 * Holds the schema version. createAllTables issues the CREATE TABLE, which does nothing when the
 * table already exists.
 */
package schema;

import android.database.sqlite.SQLiteDatabase;

import storage.LocalStore;

/**
 * Creates the schema of AppDatabase: the TestHistories table.
 */
public final class OpenHelperDelegate {
    public final int version;

    public OpenHelperDelegate(LocalStore database, int version, int kind) {
        this.version = version;
    }

    public void createAllTables(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. testPath is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TestHistories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`testPath` TEXT, `score` INTEGER NOT NULL, `totalQuestion` INTEGER NOT NULL)");
    }
}
