/*
 * Click handler that opens the app's store listing through AdUtils.openUrl and then stores 5 under
 * "count_back". Both calls use the application context.
 */
package app.ui;

import android.view.View;

import app.ads.AdUtils;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.db.Preferences;

public final class RateAppListener implements View.OnClickListener {

	public final MainActivity activity;

	public RateAppListener(final MainActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void onClick(final View view){
		AdUtils.openUrl(this.activity.getApplicationContext(), "https://play.google.com/store/apps/details?id=vt.android.flearn");
		Preferences.putInt(5, this.activity.getApplicationContext(), "count_back");
	}

}
