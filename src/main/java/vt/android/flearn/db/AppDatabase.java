/*
 * Gives the app one lazily built database file named "french_db", through which callers reach the
 * TestHistoryDao.
 */
package vt.android.flearn.db;

import android.content.Context;

import androidx.room.Room;

import app.dao.TestHistoryDao;

import storage.LocalStore;

public abstract class AppDatabase extends LocalStore {
    public abstract TestHistoryDao getTestHistoryDao();

    public static AppDatabase instance;

    /**
     * Double-checked locking builds the database only once. It uses the application context rather
     * than the caller's, and allowMainThreadQueries lets callers run queries on the UI thread.
     */
    public static AppDatabase getDatabase(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    LocalStore.Builder builder = Room.databaseBuilder(
                                    context.getApplicationContext(),
                                    AppDatabase.class,
                                    "french_db"
                            );
                    builder.allowMainThreadQueries = true;
                    instance = (AppDatabase) builder.build();
                }
            }
        }
        return instance;
    }
}
