/*
 * Tests remote config in MainActivity: values fetched at create replace the XML defaults,
 * completion is logged only once the main looper runs and is dropped if the activity stops first,
 * and the defaults parser skips incomplete entries. Fetched values come from the static
 * FetchContinuation.remoteValues map and completion is detected by the log line MainActivity
 * writes, so reset clears both along with the fragment references and the interstitial singleton.
 */
package vt.android.flearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Xml;

import app.quiz.DataItemAdapter;
import app.quiz.DataItemClickListener;
import appcore.AppCore;
import configfetch.ConfigGetParameterHandler;
import fetch.FetchContinuation;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;
import remoteconfig.RemoteConfig;
import support.LifecycleHostFragment;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.model.DataItem;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
	private static final String KEY = "opentest_activity_with_ads";

	@Before
	public void reset() {
		// AppCore is set up afresh by each test's application.
		FetchContinuation.remoteValues.clear();
		LifecycleHostFragment.fragmentRefs.clear();
		adkit.InterstitialManager.instance = null;
		ShadowLog.clear();
	}

	/**
	 * True once MainActivity has logged the success line; the main looper must be idled before
	 * expecting it.
	 */
	private static boolean completed() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
			if (item.msg.equals("Config params updated: true")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void fetchedValueIsActivatedOverTheDefaultsAndReportedOnTheMainThread() throws Exception {
		// Must be set before create, since fetch and activation run there.
		FetchContinuation.remoteValues.put(KEY, "false");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		RemoteConfig config = activity.remoteConfig;
		assertEquals("true", ConfigGetParameterHandler.getConfigsFromCache(config.defaultsCache).configsJson.getString(KEY));
		assertEquals("false", ConfigGetParameterHandler.getConfigsFromCache(config.getHandler.activatedConfigsCache).configsJson.getString(KEY));
		// Activation is already done after create, but the completion report waits on the main
		// looper.
		assertFalse(completed());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(completed());

		DataItem root = new DataItem();
		root.setFileName("fr");
		DataItem test = new DataItem();
		test.setFileName("a1.json");
		root.getChildren().add(test);
		// A dotted file name is a test; with the fetched false it opens TestContentActivity
		// directly without an interstitial.
		new DataItemClickListener(new DataItemAdapter(activity, root, activity), test).onClick(null);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TestContentActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("fr/a1.json", started.getStringExtra("question_path"));
		assertNull(adkit.InterstitialManager.instance);
	}

	@Test
	public void stoppingTheActivityDropsTheCompletionCallback() {
		// Stopping before the looper runs removes the pending callback, so idling logs nothing.
		Robolectric.buildActivity(MainActivity.class).create().start().stop();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(completed());
	}

	@Test
	public void defaultsEntryMissingItsValueIsSkipped() throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader("<defaultsMap><entry><key>a</key><value>1</value></entry>"
				+ "<entry><key>b</key></entry></defaultsMap>"));
		// A proxy forwards each XmlResourceParser call to the plain pull parser reading the
		// string, in which entry b has no value.
		XmlResourceParser xml = (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(parser, args));
		Application app = RuntimeEnvironment.getApplication();
		Resources base = app.getResources();
		// getXml returns that parser for any resource id, so the defaults come from the string.
		Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
			@Override
			public XmlResourceParser getXml(int id) {
				return xml;
			}
		};
		// The wrapper is its own application context, so AppCore keeps these resources rather than
		// the real application's.
		AppCore.initialize(new ContextWrapper(app) {
			@Override
			public Context getApplicationContext() {
				return this;
			}

			@Override
			public Resources getResources() {
				return resources;
			}
		});
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		JSONObject defaults = ConfigGetParameterHandler.getConfigsFromCache(activity.remoteConfig.defaultsCache).configsJson;
		// a is read from its entry while b, lacking a value, is left out of the map.
		assertEquals("1", defaults.getString("a"));
		assertFalse(defaults.has("b"));
	}
}
