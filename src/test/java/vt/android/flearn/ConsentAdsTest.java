/*
 * Checks how consent state gates ad startup, the privacy options menu, the main banner and the
 * shared shouldShowAds check, plus banner sizing on the test screen. Static singletons and flags
 * of the consent code are reset before and after each test and the network is set connected, so
 * every case starts from the same state. start sets whether privacy is required before
 * MainActivity is built, then idles the main looper so the startup consent update and its
 * callbacks finish before assertions.
 */
package vt.android.flearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdUtils;
import consent.ConsentManager;
import consent.ConsentState;
import consentrequest.PrivacyRequirement;
import consenttask.ConsentUpdateTask;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.TestContentActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentAdsTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	@After
	public void reset() {
		ConsentManager.instance = null;
		ConsentUpdateTask.privacyRequired = false;
		ConsentUpdateTask.error = null;
		network(NetworkInfo.State.CONNECTED);
	}

	private void network(NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null state leaves no active network at all, which adsGate checks apart from a
		// disconnected one.
		shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(null,
				ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	private ActivityController<MainActivity> start(boolean required) {
		// Must be set before the activity is built, since the consent update runs during setup.
		ConsentUpdateTask.privacyRequired = required;
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return c;
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void status(int s) {
		// Writes the stored consent status straight into the consent store's preferences, skipping
		// the consent flow; commit makes it visible to the next read.
		ConsentManager.getInstance(app).state.store.preferences.edit().putInt("consent_status", s).commit();
	}

	private String clickPrivacy(MainActivity a) {
		// Opens the overflow popup, then invokes the privacy item's listener on the latest popup.
		// The returned text is the latest toast, which can be one left by an earlier click if this
		// one showed none.
		a.findViewById(R.id.action_more).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings));
		idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void consentUpdateAtStartStartsAds() {
		MainActivity a = start(false).get();
		// Not required: status becomes 1 and ads start at startup with no form.
		assertEquals(PrivacyRequirement.NOT_REQUIRED, a.consentManager.state.getPrivacyRequirement());
		assertEquals(1, a.consentManager.state.status());
		assertTrue(a.adsInitialized.get());
	}

	@Test
	public void requiredConsentShowsFormAndConsentingAllowsAds() {
		MainActivity a = start(true).get();
		// Required: status stays 2 and ads wait until the consent dialog's positive button moves
		// it to 3.
		assertEquals(2, a.consentManager.state.status());
		assertFalse(a.adsInitialized.get());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(3, a.consentManager.state.status());
		assertTrue(a.adsInitialized.get());
	}

	@Test
	public void privacyMenuShowsOnlyWhenRequired() {
		assertNull(start(false).get().findViewById(R.id.action_more));
		// Cleared so the second start builds a new manager that sees privacyRequired true.
		ConsentManager.instance = null;
		assertNotNull(start(true).get().findViewById(R.id.action_more));
	}

	@Test
	public void privacyMenuBranches() {
		MainActivity a = start(true).get();
		// The startup consent dialog is dismissed so the next latest alert dialog is the one the
		// menu opens.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		ConsentState s = a.consentManager.state;
		clickPrivacy(a);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(3, s.status());
		assertNotNull(s.formLoader.loadedForm.get());
		// Each step removes one precondition and checks its message: no loaded form; then no
		// available form while a retry is in progress, which stays null; then, with no retry, a
		// click reloads both; then a not-required requirement; then no consent state at all.
		s.formLoader.loadedForm.set(null);
		assertEquals("Consent form is not loaded yet.", clickPrivacy(a));
		s.formLoader.formAvailable.set(null);
		s.retryRequestInProgress = true;
		assertEquals("Consent form is not available.", clickPrivacy(a));
		assertNull(s.formLoader.formAvailable.get());
		s.retryRequestInProgress = false;
		clickPrivacy(a);
		assertTrue(s.formLoader.formAvailable.get() && s.formLoader.loadedForm.get() != null && !s.retryRequestIsInProgress());
		s.requirement = PrivacyRequirement.NOT_REQUIRED;
		assertEquals("Privacy options form is not required.", clickPrivacy(a));
		a.consentManager.state = null;
		assertEquals("No consent information.", clickPrivacy(a));
	}

	@Test
	public void mainBannerFollowsAdsGateOnResume() {
		ActivityController<MainActivity> c = start(false);
		// Hidden right after startup; only the next resume, once consent has completed, shows the
		// banner with a request.
		assertEquals(View.GONE, c.get().adView.getVisibility());
		c.pause().resume();
		assertEquals(View.VISIBLE, c.get().adView.getVisibility());
		assertNotNull(c.get().adView.request);
		// An ads_remove of 2 turns the gate off, so the next resume hides the banner again.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("ads_remove", 2).commit();
		c.pause().resume();
		assertEquals(View.GONE, c.get().adView.getVisibility());
	}

	@Test
	public void adsGate() {
		// With no stored status ads are off; status 1 or 3 turns them on; a connecting network
		// still counts, a disconnected or missing one does not; ads_remove 2 overrides an
		// otherwise passing state.
		assertFalse(AdUtils.shouldShowAds(app));
		status(0);
		assertFalse(AdUtils.shouldShowAds(app));
		status(1);
		assertTrue(AdUtils.shouldShowAds(app));
		status(3);
		assertTrue(AdUtils.shouldShowAds(app));
		network(NetworkInfo.State.CONNECTING);
		assertTrue(AdUtils.shouldShowAds(app));
		network(NetworkInfo.State.DISCONNECTED);
		assertFalse(AdUtils.shouldShowAds(app));
		network(null);
		assertFalse(AdUtils.shouldShowAds(app));
		network(NetworkInfo.State.CONNECTED);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("ads_remove", 2).commit();
		assertFalse(AdUtils.shouldShowAds(app));
	}

	@Test
	public void testScreenBannerHeightBands() {
		// Each row is screen width dp, screen height dp and expected banner height; banner width
		// must equal screen width, so 480 by 800 expects a 480 by 68 banner.
		int[][] cases = {{400, 800, 63}, {480, 800, 68}, {600, 800, 77}, {640, 800, 81}, {700, 800, 87},
				{800, 800, 90}, {800, 400, 60}, {300, 300, 50}};
		for (int[] c : cases) {
			// Qualifiers change the simulated screen before each activity is built, so each case
			// gets its own layout.
			RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
			Intent i = new Intent(app, TestContentActivity.class).putExtra("question_path", "fr/a1/a1/a1")
					.putExtra("display_name", "A1/Test");
			TestContentActivity t = Robolectric.buildActivity(TestContentActivity.class, i).setup().get();
			assertEquals(c[0], t.adView.adSize.width);
			assertEquals(c[2], t.adView.adSize.height);
		}
	}
}
