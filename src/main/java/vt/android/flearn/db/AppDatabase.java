package vt.android.flearn.db;

import android.content.Context;

import com.bumptech.glide.c_2;

import app.dao.TestHistoryDao;

import storage.LocalStore;
import v1.w_2;

public abstract class AppDatabase extends LocalStore {
    public abstract TestHistoryDao getTestHistoryDao();

    public static AppDatabase instance;

    /**
     * Double-checked locking keeps a single instance across threads. The application context is
     * used so the singleton never holds on to an Activity.
     */
    public static AppDatabase getDatabase(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    w_2 builder = c_2.i(
                                    context.getApplicationContext(),
                                    AppDatabase.class,
                                    "french_db"
                            );
                    builder.j = true;
                    instance = (AppDatabase) builder.b();
                }
            }
        }
        return instance;
    }
}
