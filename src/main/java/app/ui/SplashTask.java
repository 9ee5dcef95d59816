/*
 * Runnable for SplashScreen with two jobs chosen by kind. Kind 0 opens MainActivity and finishes
 * the splash screen. Any other kind seeds the test history table when no row matches "fr/%". It
 * builds one TestHistory per row of AdUtils.pathCounts and inserts them all in a single
 * transaction.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;

import storage.LocalStore;

import app.ads.AdUtils;
import app.dao.TestHistoryDao;
import app.entity.TestHistory;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.SplashScreen;
import vt.android.flearn.db.AppDatabase;

public final class SplashTask implements Runnable {
	public final int kind;
	public final SplashScreen screen;

	public SplashTask(SplashScreen screen, int kind){
		super();
		this.kind = kind;
		this.screen = screen;
	}
	
	@Override
	public void run(){
		switch(this.kind){
			case 0:
		Intent intent = new Intent(screen, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		screen.startActivity(intent);
		Log.d(screen.tag, "open MainActivity");
		screen.finish();
				break;
			default:
				
		Handler handler = SplashScreen.handler;
		screen.getClass();
		long currentTimeMillis = System.currentTimeMillis();
		AppDatabase db = AppDatabase.getDatabase(screen);
        TestHistoryDao dao = db.getTestHistoryDao();
		// Seeding runs only when countByPath returns 0 or less, so a later run after a successful
		// insert skips it.
		if (dao.countByPath("fr/%") <= 0) {
			final ArrayList<TestHistory> list = new ArrayList<>();
			// Each of the first 689 rows of pathCounts is read as path then question count. A
			// count that is not numeric makes Integer.parseInt throw before anything is inserted.
			for(int i = 0; i < 689; i++){
				TestHistory entry = new TestHistory();
				entry.totalQuestion = Integer.parseInt(AdUtils.pathCounts[i][1]);
				entry.testPath = AdUtils.pathCounts[i][0];
				list.add(entry);
			}
			LocalStore database = dao.database;
			database.assertNotSuspended();
			database.beginTransaction();
			try
			{
				// The insert sits between beginTransaction() and endTransaction(), with endTransaction()
				// in finally, so it runs even when the insert throws.
				dao.insertAdapter.insert(list);
				// This is reached only if insert returns, so an insert that throws leaves the
				// transaction unmarked when endTransaction runs.
				database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
		}
		Log.d(screen.tag, "run loadDefaultData");
		break;
	}
	}
}
