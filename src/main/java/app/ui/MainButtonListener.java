package app.ui;

import android.view.View;

import vt.android.flearn.activities.MainActivity;

/**
 * Forwards every click to toggleDarkMode. The clicked view is ignored.
 */
public final class MainButtonListener implements View.OnClickListener {
	public final MainActivity activity;
	
	public MainButtonListener(MainActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view){
		this.activity.toggleDarkMode();
	}
}
