/*
 * Main list screen: after the base setup it loads local data items, shows them in a RecyclerView
 * as a two-column grid or a vertical list, and wires the header buttons. It shows a privacy dialog
 * until the stored show_policy value is 2, configures remote config with a minimum fetch interval,
 * loads in-app defaults from an XML resource, then fetches and activates remote values with a
 * completion listener bound to this activity's lifecycle. Back presses first walk the adapter's
 * history, then show a rating dialog a limited number of times before leaving.
 */
package vt.android.flearn.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.quiz.DataItemAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcore.AppCore;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import completion.CompletionCallback;

import configfetch.ConfigContainer;
import configfetch.FetchHandler;
import configfetch.FetchMetadata;

import containers.ContainerBuilder;

import continuations.ResultContinuation;

import executors.ImmediateExecutor;

import fetch.FetchContinuation;

import app.ui.ExitDialogListener;
import app.ui.MainActionListener;
import app.ui.MainButtonListener;
import app.ui.PolicyDismissListener;
import app.ui.RateAppListener;
import app.ui.RatingSubmitListener;
import app.ui.SettingsBottomSheet;
import app.ui.SheetHost;
import app.ui.ShowSettingsSheetListener;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.WeakHashMap;

import app.listeners.DataItemListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.SettingsCallable;

import support.LifecycleHostFragment;

import taskutil.TaskUtil;

import tasks.ListenerRegistration;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.StopCallback;

import vt.android.flearn.R;
import vt.android.flearn.controller.LocalQuestionController;
import vt.android.flearn.db.Preferences;
import vt.android.flearn.model.DataItem;

public class MainActivity extends FullscreenBaseActivity implements DataItemListener {

	/**
	 * Supplies both the list items and the navigation history that onBackPressed walks.
	 */
	public DataItemAdapter adapter;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	/**
	 * Mirrors the rc_view_type preference read at creation; true selects a two-column grid.
	 */
	public boolean useGrid;
	public static final int MAIN_MODE;
	public RemoteConfig remoteConfig;

	static {
		MAIN_MODE = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The base class sets the content view first, so every view looked up below comes from the
		// chosen light or dark layout.
		super.onCreate(savedInstanceState);
		try {
			// Loading can fail with UnsatisfiedLinkError when native code cannot be linked; the
			// screen then shows a toast, finishes, and returns early so no later setup runs
			// against missing data.
			LocalQuestionController.getInstance().loadDataItem(this);
		} catch (UnsatisfiedLinkError e) {
			Log.d("MainActivity", "java.lang.UnsatisfiedLinkError:"+ e.getMessage());
			Toast.makeText(getApplicationContext(), R.string.failed_to_load_data_please_try_again, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		recyclerView = findViewById(R.id.recycleView);
		adapter = new DataItemAdapter(this, LocalQuestionController.getInstance().dataItem, this);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		useGrid = sharedPreferences.getBoolean("rc_view_type", false);
		// rc_view_type defaults to false, so without a stored value the list is vertical; true
		// gives a grid with 2 spans.
		layoutManager = useGrid ? new GridLayoutManager(2) : new LinearLayoutManager(RecyclerView.VERTICAL);
		findViewById(R.id.night_Mode).setOnClickListener(new MainButtonListener(this));
		findViewById(R.id.more_option).setOnClickListener(new ShowSettingsSheetListener(this));
		findViewById(R.id.rate).setOnClickListener(new MainActionListener(this));
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// show_policy defaults to -1 when unset; any value other than 2 shows the dialog, for
		// example -1 on first start.
		int show_policy_dialog = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
			.getInt("show_policy", -1);
		if (show_policy_dialog != 2) {
			final Dialog privacyPolicyDialog = new Dialog(this);
			privacyPolicyDialog.setContentView(R.layout.dialog_privacy_policy);

			// Make clickable link works
			TextView privacyPolicy = privacyPolicyDialog.findViewById(R.id.privacy_policy);
			privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
			Button btContinue = privacyPolicyDialog.findViewById(R.id.btContinue);
			// The continue button's listener receives the dialog; with cancel disabled below, back
			// presses and outside taps cannot dismiss it.
			btContinue.setOnClickListener(new PolicyDismissListener(this, privacyPolicyDialog));

			privacyPolicyDialog.setCancelable(false);
			privacyPolicyDialog.show();
		}

		// Get the remote config instance
		AppCore app = AppCore.getInstance();
		// The component registry is checked first, then the default remote config instance is
		// taken from it and kept for fetchRemoteConfig.
		app.checkNotDeleted();
		remoteConfig = ((RemoteConfigComponent) app.components.get(RemoteConfigComponent.class)).getDefault();

		// Minimum fetch interval of one hour
		RemoteConfigSettings settingsBuilder = new RemoteConfigSettings();
		// The value is in seconds, 3600 being one hour; the settings are applied through a
		// callable submitted to the config's own executor.
		settingsBuilder.minimumFetchInterval = 3600L;
		RemoteConfigSettings configSettings = new RemoteConfigSettings(settingsBuilder);
		RemoteConfig config = this.remoteConfig;
		TaskUtil.call(new SettingsCallable(0, config, configSettings), config.executor);

		// Read the in-app defaults from the XML resource
		RemoteConfig defaultsConfig = this.remoteConfig;
		// Resources are taken from the config's context, not from this activity.
		Context context = defaultsConfig.context;
		HashMap<String, String> defaults = new HashMap<>();
		try {
			Resources resources = context.getResources();
			if (resources == null) {
				Log.e("FirebaseRemoteConfig",
						"Could not find the resources of the current context while trying to set defaults from an XML.");
			} else {
				// Expected shape is entry elements each holding key and value children; text is
				// recorded only while a start tag is open, and each closing entry commits the
				// pair.
				XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
				int eventType = xml.getEventType();
				String currentTag = null;
				String key = null;
				String value = null;
				// Example: entry, key a, value b yields START entry, START key, TEXT a (key = a),
				// END key, START value, TEXT b (value = b), END value, END entry, which stores a =
				// b.
				for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
					if (eventType == XmlPullParser.START_TAG) {
						currentTag = xml.getName();
					} else if (eventType == XmlPullParser.END_TAG) {
						if (xml.getName().equals("entry")) {
							// An entry missing either child is logged and skipped rather than
							// stored with a null; a repeated key overwrites the earlier value in
							// the map.
							if (key != null && value != null) {
								defaults.put(key, value);
							} else {
								Log.w("FirebaseRemoteConfig",
										"An entry in the defaults XML has an invalid key and/or value tag.");
							}
							// Resetting both after every entry keeps a leftover key or value from
							// pairing with the next entry.
							key = null;
							value = null;
						}
						// Clearing the tag at every end tag keeps text between elements from being
						// taken as a key or value.
						currentTag = null;
					} else if (eventType == XmlPullParser.TEXT && currentTag != null) {
						switch (currentTag) {
							case "key":
								key = xml.getText();
								break;
							case "value":
								value = xml.getText();
								break;
							default:
								Log.w("FirebaseRemoteConfig",
										"Encountered an unexpected tag while parsing the defaults XML.");
								break;
						}
					}
				}
			}
		} catch (XmlPullParserException | IOException e) {
			// A parse error ends the loop but keeps the pairs collected before it, and those are
			// still applied below.
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
		}

		// Store the defaults unless they cannot be converted to JSON
		applyDefaults:
		{
			// The labeled block lets a JSON failure skip storing the defaults while still reaching
			// the fetch at the end of onCreate.
			ConfigContainer defaultsContainer;
			try {
				ContainerBuilder containerBuilder = new ContainerBuilder(19);
				containerBuilder.configs = new JSONObject(defaults);
				// Only the configs field is set here; fetch time, experiments and metadata are
				// whatever the builder already holds.
				defaultsContainer = new ConfigContainer((JSONObject) containerBuilder.configs,
						(Date) containerBuilder.fetchTime, (JSONArray) containerBuilder.experiments,
						(JSONObject) containerBuilder.metadata);
			} catch (JSONException e) {
				Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
				TaskUtil.forResult(null);
				break applyDefaults;
			}
			// The container is put into the defaults cache, and its successful result goes to a
			// continuation on the immediate executor.
			defaultsConfig.defaultsCache.put(defaultsContainer)
					.thenOnSuccess(ImmediateExecutor.INSTANCE, new ResultContinuation(23));
		}

		// The fetch is started last, after the settings and defaults calls above have been issued.
		fetchRemoteConfig();
	}

	/**
	 * Builds a fetch-then-activate chain, attaches a completion listener that runs on the main
	 * thread, binds that listener to a lifecycle fragment's stop callback, and only then flushes
	 * the activated task.
	 */
	public final void fetchRemoteConfig() {
		RemoteConfig config = this.remoteConfig;
		FetchHandler fetchHandler = config.fetchHandler;
		FetchMetadata metadata = fetchHandler.metadata;
		long defaultInterval = FetchHandler.defaultMinimumFetchInterval;
		// The interval stored in the fetch metadata preferences wins; the handler's default
		// applies only when that key was never written.
		long minimumFetchInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);

		// Fetch the configs, then activate them
		PendingTask fetchedConfigs = fetchHandler.fetchedCache.get();
		FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, 2);
		// The fetch continuation runs on the fetch handler's executor after the fetched cache is
		// read, and its success is also passed to a continuation on the immediate executor.
		PendingTaskImpl fetchTask = fetchedConfigs.thenContinue(fetchHandler.executor, fetchContinuation)
				.thenOnSuccess(ImmediateExecutor.INSTANCE, new ResultContinuation(24));
		ActivateContinuation activateContinuation = new ActivateContinuation(config);
		// Activation is chained with thenOnSuccess on the fetch result and runs on the config's
		// executor.
		PendingTaskImpl activatedTask = fetchTask.thenOnSuccess(config.executor, activateContinuation);

		CompletionCallback onComplete = new CompletionCallback(8, this);
		ListenerRegistration registration = new ListenerRegistration(MainExecutors.mainThread, onComplete);
		// The registration goes straight into the activated task's listener queue, so onComplete
		// is posted through the main thread executor.
		activatedTask.listenerQueue.add(registration);

		// Bind the completion listener to this activity's lifecycle
		FragmentController fragments = mFragments;
		WeakHashMap fragmentRefs = LifecycleHostFragment.fragmentRefs;
		// A cached weak reference to the lifecycle fragment is tried first; if none was stored or
		// it has been cleared, the fragment manager is searched by tag.
		Reference reference = (WeakReference) fragmentRefs.get(this);
		LifecycleHostFragment lifecycleFragment;
		if (reference == null || (lifecycleFragment = (LifecycleHostFragment) reference.get()) == null) {
			try {
				lifecycleFragment = (LifecycleHostFragment) fragments.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
			} catch (ClassCastException e) {
				// A fragment of another type under the same tag is reported as an
				// IllegalStateException that wraps the cast failure.
				throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
						e);
			}
			// A missing fragment, or one being removed, is replaced by a new one.
			if (lifecycleFragment == null || lifecycleFragment.mRemoving) {
				lifecycleFragment = new LifecycleHostFragment();
				FragmentManager fragmentManager = fragments.getSupportFragmentManager();
				BackStackRecord transaction = new BackStackRecord(fragmentManager);
				transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
				// Container id 0 adds the fragment without a view, and true lets the commit go
				// through even after state has been saved.
				transaction.commitInternal(true);
			}
			// The found or new fragment is cached per activity in a WeakHashMap so later calls
			// skip the lookup without keeping the activity alive.
			fragmentRefs.put(this, new WeakReference<>(lifecycleFragment));
		}
		// An existing callback under TaskOnStopCallback is reused; otherwise a new one is built on
		// the fragment.
		StopCallback stopCallback = lifecycleFragment.getCallback(StopCallback.class, "TaskOnStopCallback");
		if (stopCallback == null) {
			stopCallback = new StopCallback(lifecycleFragment);
		}
		// The registration is added under the list's own lock and held only weakly by the
		// callback.
		synchronized (stopCallback.listeners) {
			stopCallback.listeners.add(new WeakReference(registration));
		}
		// flush is called last, once the listener is registered both with the task and with the
		// stop callback.
		activatedTask.flush();
	}

	/**
	 * Shows the settings bottom sheet by hand: the dismissed and shown flags are set as a dialog
	 * fragment's show would set them, then it is added under the ModalBottomSheet tag and
	 * committed without allowing state loss.
	 */
	public void openMoreOptions(View view) {
		// Show the settings bottom sheet
		SettingsBottomSheet settingsBottomSheet = new SettingsBottomSheet();
		settingsBottomSheet.host = new SheetHost(this);
		FragmentManager fragmentManager = mFragments.getSupportFragmentManager();
		settingsBottomSheet.mDismissed = false;
		settingsBottomSheet.mShownByMe = true;
		BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
		fragmentTransaction.doAddOp(0, settingsBottomSheet, "ModalBottomSheet", 1);
		fragmentTransaction.commitInternal(false);
	}

	public void nightMode(View view) {
		toggleDarkMode();
	}

	/**
	 * Inverts the current flag and saves it with commit, which writes synchronously, so the
	 * preference already holds the new value when MainActivity is relaunched with CLEAR_TOP and
	 * the base onCreate picks the other layout.
	 */
	public final void toggleDarkMode() {
		boolean darkModeEnabled = !darkMode;
		SharedPreferences preferences = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("dark_mode", darkModeEnabled);
		editor.commit();
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Builds a non-cancelable dialog from the rating layout; its views are looked up only after
	 * show, once the dialog's content exists.
	 */
	public final void showRatingDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
		AlertController.AlertParams params = builder.P;
		params.mViewLayoutResId = R.layout.dialog_rating;
		AlertDialog ratingDialog = builder.create();
		ratingDialog.setCancelable(false);
		ratingDialog.show();

		// Find the rating stars view element in the dialog
		SimpleRatingBar simpleRatingBar = ratingDialog.findViewById(R.id.rating_stars);
		simpleRatingBar.setOnClickListener(new RatingSubmitListener(this, simpleRatingBar, ratingDialog));

		// Set click listener for Exit button
		ratingDialog.findViewById(R.id.bt_Exit).setOnClickListener(new ExitDialogListener(this, ratingDialog));

		// The Rate this App button
		ratingDialog.findViewById(R.id.bt_rate).setOnClickListener(new RateAppListener(this));
	}

	@Override
	public final void onBackPressed() {
		// While the history holds more than one item, back pops its top and opens the popped item
		// instead of leaving the screen.
		Stack<DataItem> history = adapter.history;
		if (history.size() > 1) {
			adapter.openItem(history.pop());
			return;
		}

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Values -1 through 4 pass the check, so the first six back presses at the root store 0 to
		// 5 under count_back and each show the rating dialog; on the seventh, with 5 stored, the
		// press falls through to the default behaviour.
		int popups = pref.getInt("count_back", -1); // The rating dialog is shown on the first back presses

		if (popups < 5) {
			popups++;
			Preferences.putInt(popups, this, "count_back");
			showRatingDialog();
			return;
		}

		super.onBackPressed();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Rebinds every item each time the screen resumes.
		adapter.notifyDataSetChanged();
	}

	public final void onTestItemSelected() {
		Log.d("MainActivity", "open a test");
	}
}
