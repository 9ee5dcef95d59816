package app.ui;

import android.view.View;

import vt.android.flearn.activities.MainActivity;

/**
 * Forwards every click to showRatingDialog, whatever view was clicked.
 */
public final class MainActionListener implements View.OnClickListener {
	public final MainActivity activity;
	public MainActionListener(MainActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view){
		activity.showRatingDialog();
	}

}
