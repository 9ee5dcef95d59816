/*
 * Submit handler for the rating dialog. It always stores 5 under "count_back" first, then takes
 * one of two exits depending on the rating bar's value.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import app.ads.AdUtils;
import vt.android.flearn.R;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.db.Preferences;

public final class RatingSubmitListener implements View.OnClickListener {
	public final MainActivity activity;
	public final SimpleRatingBar ratingBar;
	public final AlertDialog dialog;
	
	public RatingSubmitListener(MainActivity activity, SimpleRatingBar ratingBar, AlertDialog dialog){
		super();
		this.activity = activity;
		this.ratingBar = ratingBar;
		this.dialog = dialog;
	}

	public void onClick(View view){
		Preferences.putInt(5, this.activity.getApplicationContext(), "count_back");
		// Only a rating strictly above 4.0 opens the store listing and keeps the activity. A
		// rating of 4.0 or lower, such as 4 stars, shows a thank-you toast, closes the dialog and
		// finishes MainActivity.
		if (this.ratingBar.rating > 4.0F) {
			AdUtils.openUrl(this.activity.getApplicationContext(), "https://play.google.com/store/apps/details?id=vt.android.flearn");
			this.dialog.dismiss();
		} else {
			Toast.makeText(this.activity, this.activity.getResources().getString(R.string.thank_you_for_your_rating), Toast.LENGTH_SHORT).show();
			this.dialog.dismiss();
			this.activity.finish();
		}
	}

}
