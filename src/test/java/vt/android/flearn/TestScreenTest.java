/*
 * Robolectric tests of the quiz screen: paging, answering, the review panel, the hand-off to the
 * result screen, translate, speech and feedback. open() stores the consent choice that turns ad
 * pages on or off, then creates the activity. Before it starts, open() swaps in a review model,
 * review-list adapter and pager adapter built from one inline three-question TestData. Every test
 * therefore runs on Q0 to Q2, where only Q0 names a correct answer (index 1). find() and answer()
 * read views from the pager's first child, which the tests treat as the page on screen.
 */
package vt.android.flearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

import app.quiz.*;
import consent.ConsentManager;
import vt.android.flearn.activities.*;
import vt.android.flearn.model.*;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private TestContentActivity a;
    private ShadowActivity sa;

    @Before
    public void reset() {
        // Clears the ad, consent and question-controller singletons so each test builds fresh
        // ones. The ad stub runs the task that follows an ad at once.
        adkit.InterstitialManager.instance = null;
        ConsentManager.instance = null;
        vt.android.flearn.controller.LocalQuestionController.instance = null;
    }

    private void open(boolean ads) {
        // Written before create(), 1 asks for ads and 0 for none. commit() makes the write land at
        // once.
        ctx.getSharedPreferences("consent_store", 0).edit().putInt("consent_status", ads ? 1 : 0).commit();
        Intent in = new Intent().putExtra("question_path", "fr/t").putExtra("display_name", "Unit 1/Test A");
        var c = Robolectric.buildActivity(TestContentActivity.class, in).create();
        a = c.get();
        sa = shadowOf(a);
        // Gson's lenient parsing accepts the unquoted keys and single quotes. Q1 and Q2 leave out
        // correct, so choosing b there is not counted right.
        TestData data = new Gson().fromJson("{questions:[{question:'Q0',answers:['a','b'],correct:1},"
                + "{question:'Q1',answers:['c','d']},{question:'Q2',answers:['e','f']}]}", TestData.class);
        // These replace the model and adapters that create() set up. They are attached before
        // start(), so the first page drawn already comes from this data.
        a.answerReview = new ItemAnswerReview(data);
        a.menuAdapter = new AnswerReviewAdapter(a, a.answerReview);
        a.menuList.setAdapter(a.menuAdapter);
        a.pagerAdapter = new QuizPagerAdapter(a, data, a);
        a.viewPager.setAdapter(a.pagerAdapter);
        // Idling the main looper lets layout and posted work finish before any assertion.
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(int id) {
        return a.viewPager.getChildAt(0).findViewById(id);
    }

    /**
     * Answer i is the i-th child of the page's answer list. For Q0, 0 is a and 1 is b.
     */
    private TextView answer(int i) {
        return (TextView) ((ViewGroup) find(R.id.llAnswers)).getChildAt(i);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void pagesAndNext() {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("dark_mode", true).commit();
        open(false);
        // The display name Unit 1/Test A is shown only after its slash.
        assertEquals("Test A", text(a.testName));
        assertEquals(a.getColor(R.color.dark_text), ((TextView) find(R.id.txtQuestion)).getCurrentTextColor());
        assertEquals("b", text(answer(1)));
        // The page fills the pager's full height.
        assertEquals(a.viewPager.getChildAt(0).getHeight(), a.viewPager.getHeight());
        find(R.id.btNext).performClick();
        assertEquals("Q1", text(find(R.id.txtQuestion)));
        assertEquals("2/3", text(a.questionIndicator));
    }

    @Test
    public void answerMarkedSoundedAndRestored() {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("sound_on", true).commit();
        // Each player gets a 100 ms clip with no preparation delay. The create listener captures
        // the player the screen makes.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MediaPlayer[] played = {null};
        ShadowMediaPlayer.setCreateListener((p, s) -> played[0] = p);
        open(false);
        answer(0).performClick();
        assertTrue(played[0].isPlaying());
        // 200 ms covers the 100 ms clip. END is the state of a released player, so the sound
        // played through and was freed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played[0]).getState());
        assertTrue(a.answerReview.isAnswered(0) && !a.answerReview.isCorrect(0));
        // Leaving and coming back rebuilds page 0. The marks checked next must come from the
        // stored answer, not from the first click.
        a.viewPager.setCurrentItem(1);
        a.viewPager.setCurrentItem(0);
        assertTrue((answer(0).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(a.getColor(R.color.red_background), answer(0).getCurrentTextColor());
        assertEquals(a.getColor(R.color.correct_color), answer(1).getCurrentTextColor());
    }

    @Test
    public void indicatorAndProgressSkipAdPage() {
        // With ads on, the pager has four pages: the three questions plus one ad page at
        // adPosition.
        open(true);
        int ad = a.pagerAdapter.adPosition;
        for (int p = 0; p < 4; p++) {
            a.viewPager.setCurrentItem(p);
            // The ad page is not counted. For example, with ad at 1 the indicator reads 1/3, 1/3,
            // 2/3 and 3/3 for pages 0 to 3.
            assertEquals((p < ad ? p + 1 : p) + "/3", text(a.questionIndicator));
            // Progress counts all four pages, 25 percent each.
            assertEquals((p + 1) * 25f, a.answerProgress.getProgress(), 0.01f);
            assertEquals(p == ad, a.viewPager.getChildAt(0) instanceof LinearLayout);
        }
        // The review list holds only questions, so list row ad opens question Q<ad>, whose page
        // lies after the ad page.
        a.menuList.performItemClick(null, ad, ad);
        assertEquals("Q" + ad, text(find(R.id.txtQuestion)));
    }

    @Test
    public void lastNextOpensResultsFor101() {
        open(false);
        for (int p = 0; p < 3; p++) {
            // Choosing b everywhere is right only on Q0, so 1 of 3 is correct and the rate is 1/3.
            answer(1).performClick();
            find(R.id.btNext).performClick();
        }
        var r = sa.getNextStartedActivityForResult();
        assertEquals(101, r.requestCode);
        assertEquals(TestResultActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(1, r.intent.getIntExtra("correct", 0));
        assertEquals(3, r.intent.getIntExtra("total_question", 0));
        assertEquals(1 / 3f, r.intent.getFloatExtra("rate", 0), 1e-6);
        // -1 is RESULT_OK. Data 1, the result screen's review button, opens the sliding review
        // panel. Data 2, close or retest, finishes this screen.
        sa.receiveResult(r.intent, -1, new Intent().putExtra("data", 1));
        assertTrue(a.slidingPanel.mPreservedOpenState);
        sa.receiveResult(r.intent, -1, new Intent().putExtra("data", 2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backTwiceLeaves() {
        open(false);
        a.findViewById(R.id.back).performClick();
        // The first back press keeps the screen open and shows a toast. The second one finishes
        // it.
        assertFalse(a.isFinishing() || ShadowToast.getLatestToast() == null);
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void reviewPanelListsMarksAndJumps() {
        open(false);
        answer(1).performClick();
        a.findViewById(R.id.review).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.menuList.isShown());
        // The row for the answered Q0 shows an answer mark.
        assertNotNull(((ImageView) a.menuList.getChildAt(0).findViewById(R.id.icon_indication_answer)).getDrawable());
        a.menuList.performItemClick(null, 2, 2);
        assertEquals("Q2", text(find(R.id.txtQuestion)));
        // A second press on review closes the panel.
        a.findViewById(R.id.review).performClick();
        assertFalse(a.slidingPanel.mPreservedOpenState);
        assertFalse(a.menuList.isShown());
    }

    @Test
    public void translateOrOfferInstall() {
        open(false);
        find(R.id.btTranslate).performClick();
        // The text sent is the question, a newline, then the answer list. It is recorded because
        // Robolectric does not yet check that an activity resolves.
        assertEquals("Q0\n[a, b]", sa.getNextStartedActivity().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // With checks on and no translate app present, the click cannot start one, and the screen
        // offers an install dialog instead.
        shadowOf(ctx).checkActivities(true);
        find(R.id.btTranslate).performClick();
        // Checks are turned off again so the store intent from the install button is recorded
        // rather than failing.
        shadowOf(ctx).checkActivities(false);
        Button yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Yes, install", text(yes));
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sa.getNextStartedActivity().getDataString().endsWith("id=com.google.android.apps.translate"));
    }

    @Test
    public void speakNeedsFrench() {
        open(false);
        find(R.id.btSpeak).performClick();
        // French is not available yet, so speaking only shows the install toast.
        assertEquals("Please install Google Text-to-speech", ShadowToast.getTextOfLatestToast());
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        // 0 is TextToSpeech.SUCCESS. After French is added, this init callback lets the same
        // question and answers be spoken.
        shadowOf(a.tts).getOnInitListener().onInit(0);
        find(R.id.btSpeak).performClick();
        assertEquals("Q0\n[a, b]", shadowOf(a.tts).getLastSpokenText());
    }

    @Test
    public void feedbackSendsScreenshotUnderItsRoot() throws Exception {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = ri.activityInfo.name = "mail";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), ri);
        open(false);
        a.findViewById(R.id.feedback).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = sa.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared_images segment of the URI maps to images under the cache folder, where the
        // screenshot is written.
        assertEquals("content://vt.android.flearn.fileprovider/shared_images/image_feedback.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        File shot = new File(a.getCacheDir(), "images/image_feedback.png");
        assertTrue(shot.length() > 0);
        // Reading back through the content resolver goes through FileProvider.openFile. The bytes
        // must match the file on disk.
        try (InputStream in = ctx.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(shot.toPath()), in.readAllBytes());
        }
    }
}
