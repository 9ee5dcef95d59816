/*
 * Covers MainActivity's own controls: the one-time policy dialog, night mode, the settings bottom
 * sheet, the rating dialog and the back counter at the list root. Each test clears singletons and
 * reads the default shared preferences, where these controls keep their state; startWithoutPolicy
 * presets show_policy to 2 so the policy dialog does not cover the screen. Dialogs are found
 * through ShadowDialog and started intents through the application shadow, with the main looper
 * idled after each click so posted work runs.
 */
package vt.android.flearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.MarketActivity;
import vt.android.flearn.controller.LocalQuestionController;
import vt.android.flearn.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Expected data of the store intent opened by the rating flows.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=vt.android.flearn";
	SharedPreferences prefs;

	@Before
	public void reset() {
		consent.ConsentManager.instance = null;
		LocalQuestionController.instance = null;
		AppDatabase.instance = null;
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	MainActivity startWithoutPolicy() {
		prefs.edit().putInt("show_policy", 2).commit();
		return start();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Dialog click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
		return dialog;
	}

	/**
	 * Takes the next intent from the application's queue of started activities, or null when it is
	 * empty.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void policyDialogShowsUntilContinueAndStays2() {
		start();
		Dialog policy = ShadowDialog.getLatestDialog();
		assertTrue(policy.isShowing());
		assertFalse(shadowOf(policy).isCancelable());
		// Continue closes the non-cancelable dialog and stores 2; a second start shows no new
		// dialog, so the latest is still the first.
		assertFalse(click(policy, R.id.btContinue).isShowing());
		assertEquals(2, prefs.getInt("show_policy", -1));
		start();
		assertSame(policy, ShadowDialog.getLatestDialog());
	}

	@Test
	public void nightModeFlipsDarkModeAndRelaunchesDark() {
		MainActivity activity = startWithoutPolicy();
		// The toggle saves dark_mode and relaunches MainActivity with CLEAR_TOP; start then builds
		// the relaunched screen, which must use the dark colors for the background and row text.
		activity.findViewById(R.id.night_Mode).performClick();
		assertTrue(prefs.getBoolean("dark_mode", false));
		Intent relaunch = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		MainActivity dark = start();
		View root = ((ViewGroup) dark.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getColor(R.color.dark_background), ((ColorDrawable) root.getBackground()).getColor());
		dark.adapter.openItem(LessonBrowserTest.tree());
		TextView lesson = LessonBrowserTest.rows(dark).getChildAt(0).findViewById(R.id.txtLecture);
		assertEquals(activity.getColor(R.color.dark_text), lesson.getCurrentTextColor());
	}

	Dialog openSheet(MainActivity activity) {
		activity.findViewById(R.id.more_option).performClick();
		idle();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet instanceof com.google.android.material.bottomsheet.BottomSheetDialog && sheet.isShowing());
		return sheet;
	}

	@Test
	public void settingsSheetRowsActAndClose() {
		MainActivity activity = startWithoutPolicy();
		// Each row closes the sheet, so every action opens a fresh one.
		assertFalse(click(openSheet(activity), R.id.ll_market).isShowing());
		assertEquals(MarketActivity.class.getName(), started().getComponent().getClassName());
		click(openSheet(activity), R.id.ll_view_type);
		// View type and sound are toggles saved to preferences; reopening the sheet shows the
		// labels for switching back.
		assertTrue(prefs.getBoolean("rc_view_type", false));
		assertTrue(activity.layoutManager instanceof GridLayoutManager);
		click(openSheet(activity), R.id.ll_sound);
		assertTrue(prefs.getBoolean("sound_on", false));
		Dialog sheet = openSheet(activity);
		assertEquals(activity.getString(R.string.list_view), ((TextView) sheet.findViewById(R.id.txt_view_type)).getText());
		assertEquals(activity.getString(R.string.sound_off), ((TextView) sheet.findViewById(R.id.sound_on_text)).getText());
		click(sheet, R.id.ll_share);
		assertEquals(Intent.ACTION_SEND, started().getAction());
		click(openSheet(activity), R.id.ll_feedback);
		assertEquals(Intent.ACTION_CHOOSER, started().getAction());
		// checkActivities(true) makes starting an intent no activity resolves fail, so feedback
		// falls into its error toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(openSheet(activity), R.id.ll_feedback);
		assertEquals("Error occur!!!", ShadowToast.getTextOfLatestToast());
	}

	Dialog rateWithStars(MainActivity activity, int stars) {
		activity.findViewById(R.id.rate).performClick();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		SimpleRatingBar bar = dialog.findViewById(R.id.rating_stars);
		// measure(0, 0) gives the bar a width without layout; the touch lands at the middle of the
		// chosen star, e.g. 5 stars at 4.5 / 5 of the width and 4 stars at 3.5 / 5.
		bar.measure(0, 0);
		float x = (stars - 0.5f) * bar.getMeasuredWidth() / 5;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
		idle();
		assertEquals(stars, bar.rating, 0);
		return dialog;
	}

	@Test
	public void fiveStarsOpenTheStore() {
		MainActivity activity = startWithoutPolicy();
		// Five stars close the dialog and open the store while the activity keeps running.
		assertFalse(rateWithStars(activity, 5).isShowing());
		assertEquals(STORE, started().getDataString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void fourStarsThankAndFinish() {
		MainActivity activity = startWithoutPolicy();
		// Four stars start nothing, thank the user and finish the activity.
		assertFalse(rateWithStars(activity, 4).isShowing());
		assertNull(started());
		assertEquals(activity.getString(R.string.thank_you_for_your_rating), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateStoresCountBack5AndExitFinishes() {
		MainActivity activity = startWithoutPolicy();
		activity.findViewById(R.id.rate).performClick();
		idle();
		// The rate button opens the store and sets count_back to 5; Exit then closes the dialog
		// and finishes.
		Dialog dialog = click(ShadowDialog.getLatestDialog(), R.id.bt_rate);
		assertEquals(STORE, started().getDataString());
		assertEquals(5, prefs.getInt("count_back", -1));
		assertFalse(click(dialog, R.id.bt_Exit).isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAtRootShowsRatingSixTimesThenLeaves() {
		MainActivity activity = startWithoutPolicy();
		// Each back press at the root shows one more rating dialog and leaves count_back equal to
		// the number of earlier presses, 0 through 5; the seventh press finishes the activity
		// instead.
		for (int i = 0; i < 6; i++) {
			activity.onBackPressed();
			idle();
			assertEquals(i, prefs.getInt("count_back", -1));
			assertEquals(i + 1, ShadowDialog.getShownDialogs().size());
			assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_stars));
		}
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
