/*
 * Handles a tap on an entry in the data list. An entry with children is opened in place after the
 * current data is pushed onto the adapter's history stack. Separately, when a listener is set and
 * the entry is a test file, it starts the test screen. It reads the boolean remote config key
 * opentest_activity_with_ads, first from the activated values and then from the defaults. It
 * launches either through the shared interstitial manager or with a plain intent.
 */
package app.quiz;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import adkit.InterstitialManager;

import app.listeners.DataItemListener;
import app.tasks.ActivityTask;

import java.util.List;

import org.json.JSONException;

import configfetch.ConfigCacheClient;
import configfetch.ConfigContainer;
import configfetch.ConfigGetParameterHandler;

import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.model.DataItem;

public final class DataItemClickListener implements View.OnClickListener {
    public final DataItemAdapter adapter;
    public final DataItem item;

    public DataItemClickListener(DataItemAdapter adapter, DataItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        List<DataItem> children = item.getChildren();
        if (children != null && children.size() > 0) {
            // Saves the currently shown data on the stack before openItem is called.
            adapter.history.push(adapter.currentData);
            adapter.openItem(item);
            adapter.listener.getClass();
        }
        if (adapter.listener != null) {
            if (item.isFileTest()) {
                DataItemListener listener = adapter.listener;
                // The test path is the adapter's current path followed directly by the entry's
                // file name.
                String question_path = adapter.getPath() + item.getFileName();
                String display_name = item.getDisplay();

                // The listener must be a MainActivity; another listener type makes this cast
                // throw.
                final MainActivity activity = (MainActivity) listener;
                activity.onTestItemSelected();

                ConfigGetParameterHandler firebaseConfig = activity.remoteConfig.getHandler;
                ConfigCacheClient activeConfig = firebaseConfig.activatedConfigsCache;
                // Starts true, so an active "true" value leaves it unchanged and only a false,
                // missing or invalid value turns ads off.
                boolean activityWithAds = true;
                ConfigContainer values = ConfigGetParameterHandler.getConfigsFromCache(activeConfig);
                String openTestActivityWithAdsVariable = null;
                if (values != null) {
                    // getString throws JSONException when the key is absent, which leaves the
                    // value null.
                    try { 
                        openTestActivityWithAdsVariable = values.configsJson.getString("opentest_activity_with_ads");
                    } catch (JSONException ignored) {
                    }
                }

                // The active value wins; without a boolean there, the default value is used.
                if (openTestActivityWithAdsVariable != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(openTestActivityWithAdsVariable).matches()) { 
                    // Both branches that accept the active value pass the activated configs to the
                    // handler's listeners; the default path does not.
                    firebaseConfig.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activeConfig));
                } else if (openTestActivityWithAdsVariable != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(openTestActivityWithAdsVariable).matches()) {
                    activityWithAds = false;
                    firebaseConfig.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activeConfig));
                } else {
                    // Reached when the active value is missing or matches neither pattern; the
                    // default values are read the same way.
                    values = ConfigGetParameterHandler.getConfigsFromCache(firebaseConfig.defaultConfigsCache);
                    openTestActivityWithAdsVariable = null;
                    if (values != null) {
                        try {
                            openTestActivityWithAdsVariable = values.configsJson.getString("opentest_activity_with_ads");
                        } catch (JSONException ignored) {
                            openTestActivityWithAdsVariable = null;
                        }
                    }
                    // Examples: active missing and default "false" gives no ads. Active and
                    // default both missing logs the warning and gives no ads. Active "true" gives
                    // ads whatever the default says.
                    if (openTestActivityWithAdsVariable == null) {
                        String nullWarning = String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "opentest_activity_with_ads");
                        Log.w("FirebaseRemoteConfig", nullWarning);
                        activityWithAds = false;
                    } else if (ConfigGetParameterHandler.TRUE_REGEX.matcher(openTestActivityWithAdsVariable).matches()) {
                        // true: ads stay allowed
                    } else if (ConfigGetParameterHandler.FALSE_REGEX.matcher(openTestActivityWithAdsVariable).matches()) {
                        activityWithAds = false;
                    } else {
                        String invalidBooleanWarning = String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "opentest_activity_with_ads");
                        Log.w("FirebaseRemoteConfig", invalidBooleanWarning);
                        activityWithAds = false;
                    }
                }
                Log.d("MainActivity", "allowAds from remote firebase: " + activityWithAds);
                // With ads, the launch goes through the shared interstitial manager; without, the
                // test screen opens directly.
                if (activityWithAds) {
                    if (InterstitialManager.instance == null) {
                        InterstitialManager.instance = new InterstitialManager();
                    }
                    InterstitialManager interstitialManager = InterstitialManager.instance;
                    // The ActivityTask carries the same path and display name as the direct intent
                    // below.
                    interstitialManager.show(new ActivityTask(activity, question_path, display_name, 11), activity);
                } else {
                    Intent intent = new Intent(activity, TestContentActivity.class);
                    // If a test screen is already in the task, the activities above it are closed
                    // instead of a second copy being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("question_path", question_path);
                    intent.putExtra("display_name", display_name);
                    activity.startActivity(intent);
                }
            } else {
                adapter.listener.getClass();
            }
        }
    }
}
