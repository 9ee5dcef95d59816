/*
 * Base activity that picks a light or dark layout from the stored dark_mode preference and, while
 * being created, starts a consent-information update in the background through a process-wide
 * consent manager. The options menu shows its extra item only when the consent state reports that
 * privacy consent is required, and selecting an item opens a popup whose clicks go to a privacy
 * listener. Each resume either loads a banner ad or hides the ad view.
 */
package vt.android.flearn.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import adkit.BannerRequest;

import app.ads.AdUtils;

import callbacks.ActivityCallback;

import consent.ConsentManager;
import consent.ConsentState;

import consentcallback.ConsentCallback;

import consentloader.ConsentLoader;

import consentrequest.PrivacyRequirement;
import consentrequest.RequestParams;

import consenttask.ConsentUpdateTask;

import debugsettings.DebugSettings;

import app.ui.PrivacyMenuListener;

import java.util.concurrent.atomic.AtomicBoolean;

import support.DebugSettingsBuilder;

import vt.android.flearn.R;

public class FullscreenBaseActivity extends AppCompatActivity {

	/**
	 * Set from the dark_mode preference in onCreate and read by subclasses to decide which value
	 * to write when toggling.
	 */
	public boolean darkMode;

	public static final int DEFAULT_MODE;

	public AdView adView;

	public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
	public ConsentManager consentManager;

	public final String logTag = FullscreenBaseActivity.class.getName();

	static {
		DEFAULT_MODE = 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences preferences = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());

		// An unset preference means light; the layout must be set before findViewById below, which
		// would otherwise find no ad view.
		darkMode = preferences.getBoolean("dark_mode", false);
		setContentView(!this.darkMode ? R.layout.activity_main_light : R.layout.activity_main_dark);

		adView = findViewById(R.id.adView);

		Context context = getApplicationContext();
		// Created lazily from the application context, not this activity, so the shared manager
		// does not keep a reference to a destroyed activity.
		if (ConsentManager.instance == null) {
			ConsentManager.instance = new ConsentManager(context);
		}
		ConsentManager manager = ConsentManager.instance;
		consentManager = manager;

		// Request a consent information update on the loader's executor
		ConsentCallback successCallback = new ConsentCallback(15, this);
		DebugSettings debugSettings = new DebugSettingsBuilder(this).build();
		// The first RequestParams only carries the debug settings and is passed to a second
		// RequestParams constructor to produce the params that are sent.
		RequestParams paramsBuilder = new RequestParams();
		paramsBuilder.debugSettings = debugSettings;
		RequestParams params = new RequestParams(paramsBuilder);
		ConsentState state = manager.state;
		ActivityCallback onUpdated = new ActivityCallback(4, this, successCallback);
		ConsentCallback onFailed = new ConsentCallback(16, successCallback);
		// The requested flag is written under the state's lock and set before the task is queued,
		// so it is already true when the background update starts.
		synchronized (state.lock) {
			state.requested = true;
		}
		state.requestParams = params;
		ConsentLoader loader = state.loader;
		// The update is handed to the loader's executor, so onCreate returns without waiting;
		// onUpdated or onFailed receive the outcome.
		loader.executor.execute(new ConsentUpdateTask(loader, this, params, onUpdated, onFailed));
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) {
		final MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.action_menu, menu);
		MenuItem extrasMenuItem = menu.findItem(R.id.action_more);
		// The extra item stays hidden for any privacy requirement other than REQUIRED.
		extrasMenuItem.setVisible(consentManager.state.getPrivacyRequirement() == PrivacyRequirement.REQUIRED);
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on every resume, so a change in the ad decision takes effect the next time the
		// screen returns; a fresh default request is built for each load.
		if (AdUtils.shouldShowAds(getApplicationContext())) {
			adView.setVisibility(View.VISIBLE);
			BannerRequest.Builder requestBuilder = new BannerRequest.Builder();
			BannerRequest adRequest = new BannerRequest(requestBuilder);
			adView.loadAd(adRequest);
		} else {
			adView.setVisibility(View.GONE);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		// The popup is anchored to the view whose id equals the selected menu item's id, and is
		// filled from the popup's own inflater.
		final View menuItemView = findViewById(item.getItemId());
		final PopupMenu menuPopup = new PopupMenu(this, menuItemView);
		menuPopup.getMenuInflater().inflate(R.menu.popup_menu, menuPopup.getMenu());
		menuPopup.show();
		menuPopup.setOnMenuItemClickListener(new PrivacyMenuListener(this));
		// The popup does not consume the selection; the superclass result is returned so default
		// handling still applies.
		return super.onOptionsItemSelected(item);
	}

}
