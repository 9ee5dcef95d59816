/*
 * Runs a quiz: loads the test named by the "question_path" extra, pages its questions in a view
 * pager, and keeps a sliding review panel whose items jump the pager to a question. The back,
 * review and feedback buttons leave the test (after a second press), toggle the panel, or email
 * feedback with a screenshot of the window shared through a content URI. AdUtils.shouldShowAds
 * decides on each resume whether a banner, sized from the screen width, is loaded, and also
 * whether the question counter subtracts one from the page count. Text-to-speech is created in
 * onCreate, stopped on pause and shut down on destroy, and a result with request code 101 can
 * reopen the panel or finish.
 */
package vt.android.flearn.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdView;

import app.ui.ProgressListener;
import app.ui.ReviewPanelListener;
import app.ui.TtsInitListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map.Entry;

import app.quiz.QuizPagerAdapter;
import app.quiz.AnswerReviewAdapter;

import app.listeners.TestContentListener;

import app.ads.AdUtils;

import adkit.BannerRequest;
import adkit.BannerSize;

import provider.PathRoots;

import vt.android.flearn.R;
import vt.android.flearn.controller.LocalQuestionController;
import vt.android.flearn.model.ItemAnswerReview;
import vt.android.flearn.model.TestData;
import vt.android.flearn.views.SlidingPanelWithoutSwipe;
import vt.android.flearn.views.WrapContentHeightViewPager;

public class TestContentActivity extends AppCompatActivity implements View.OnClickListener, TestContentListener {
    /**
     * Set by the first back press; the second press then really leaves. Nothing in this class
     * resets it.
     */
    public boolean backPressed;
    public TextToSpeech tts;
    public int currentIndex;
    public WrapContentHeightViewPager viewPager;
    public TextView testName;
    public TextView questionIndicator;
    public ListView menuList;
    public String questionPath;
    public SlidingPanelWithoutSwipe slidingPanel;
    public RoundCornerProgressBar answerProgress;
    public ItemAnswerReview answerReview;
    public AnswerReviewAdapter menuAdapter;
    public ImageView reviewButton;
    public AdView adView;
    public FrameLayout adContainer;
    public QuizPagerAdapter pagerAdapter;
    /**
     * Self-reference set in onCreate; the review list's click lambda and the test loader use it.
     */
    public TestContentActivity activity;
    public String displayName;
    public boolean ttsEnabled;

    public TestContentActivity() {
        super();
        this.backPressed = false;
    }

    /**
     * The page count is shown minus one when ads are shown: with 11 pages and position 3 the text
     * is "3/10", otherwise "3/11".
     */
    public final void updateQuestionIndicator(int position) {
        this.questionIndicator.setText(AdUtils.shouldShowAds(this.getApplicationContext()) ?
                String.format("%s/%s", position, this.pagerAdapter.getCount() - 1) :
                String.format("%s/%s", position, this.pagerAdapter.getCount()));
    }

    /**
     * Works on the pane's fields directly. When mCanSlide is false the pane always takes the
     * closing branch.
     */
    public final void toggleReviewPanel() {
        SlidingPaneLayout panelLayout = this.slidingPanel;
        // A pane that can slide and is not fully open opens; otherwise it closes. The open state
        // changes only before the first layout or when the slide starts.
        if (panelLayout.mCanSlide && panelLayout.mSlideOffset != 1.0F) {
            if (panelLayout.mFirstLayout || panelLayout.smoothSlideTo(1.0F, 0)) {
                panelLayout.mPreservedOpenState = true;
            }
        } else if (panelLayout.mFirstLayout || panelLayout.smoothSlideTo(0.0F, 0)) {
            panelLayout.mPreservedOpenState = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Back runs the double-press exit, feedback builds the email, review toggles the panel;
        // clicks from any other view do nothing.
        int viewId = view.getId();
        if (viewId != R.id.back) {
            if (viewId != R.id.feedback) {
                if (viewId == R.id.review) {
                    this.toggleReviewPanel();
                }
            } else {
                String mes = this.getString(R.string.send_feedback_email);
                Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
                Intent intent = new Intent("android.intent.action.SEND");
                // Lets the receiving app read the content URI attached below.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                String appName = this.getResources().getString(R.string.app_name);
                intent.putExtra("android.intent.extra.SUBJECT", appName);
                // The images folder under the cache directory holds a fixed file name, so each
                // feedback screenshot overwrites the previous one; the mkdir result is not
                // checked.
                File file = new File(this.getCacheDir(), "images");
                if (!file.exists()) {
                    file.mkdir();
                }
                File newFile = new File(file, "image_feedback.png");
                // The steps below build the content URI from this strategy's configured roots the
                // same way FileProvider.getUriForFile does.
                PathRoots fileProvider = FileProvider.getPathStrategy(this, "vt.android.flearn.fileprovider");
                Uri uri;
                try {
                    String canonicalPath = newFile.getCanonicalPath();
                    Iterator iterator = fileProvider.roots.entrySet().iterator();

                    // Pick the configured root with the longest path containing the file
                    Entry longestEntry;
                    for (longestEntry = null; iterator.hasNext(); ) {
                        Entry next = (Entry) iterator.next();
                        String rootPath = ((File) next.getValue()).getPath();
                        // A file can sit under several roots: with roots "/a" and "/a/b" and the
                        // file "/a/b/c.png", both match and "/a/b" is kept as the longer one.
                        if (canonicalPath.startsWith(rootPath) && (longestEntry == null || rootPath.length() > ((File) longestEntry.getValue()).getPath().length())) {
                            longestEntry = next;
                        }
                    }

                    if (longestEntry == null) {
                        throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                    }

                    String rootPath = ((File) longestEntry.getValue()).getPath();
                    // Despite the name, this flag records a trailing slash. For root "/a/b" and
                    // file "/a/b/c.png", 4 + 1 characters are cut, leaving "c.png"; for root
                    // "/a/b/", 5 are cut, with the same result.
                    boolean isPathEquals = rootPath.endsWith("/");
                    int cutLength = rootPath.length();
                    String relativePath = !isPathEquals ? canonicalPath.substring(cutLength + 1) : canonicalPath.substring(cutLength);
                    // The root's name and the relative path are each URI-encoded, with slashes
                    // kept in the path, giving "name/c.png".
                    String encodedPath = Uri.encode((String) longestEntry.getKey()) + '/' + Uri.encode(relativePath, "/");
                    uri = new Uri.Builder().scheme("content").authority(fileProvider.authority).encodedPath(encodedPath).build();
                } catch (IOException exception) {
                    // A failure to resolve the canonical path becomes an unchecked exception, and
                    // the rest of the click is abandoned.
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + newFile);
                }

                try {
                    // The URI already exists before the file is written. The drawing cache is
                    // enabled only long enough for createBitmap to copy it, and any failure while
                    // writing is only printed, so the intent is still sent with the URI.
                    View root = this.getWindow().getDecorView().getRootView();
                    root.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(root.getDrawingCache());
                    root.setDrawingCacheEnabled(false);
                    FileOutputStream stream = new FileOutputStream(newFile);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    bitmap.compress(format, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
                intent.putExtra("android.intent.extra.STREAM", uri);
                String key = this.getResources().getString(R.string.i_would_like_to_give_explanation);
                int position = this.currentIndex;
                // currentIndex is zero-based, so one is added to give the question number inserted
                // into the text along with the question path.
                String text = String.format(key, this.questionPath, String.valueOf(position + 1));
                intent.putExtra("android.intent.extra.TEXT", text);
                // The chooser opens only if some installed app can handle the SEND intent;
                // otherwise the click shows only the toast.
                if (intent.resolveActivity(this.getPackageManager()) != null) {
                    this.startActivity(Intent.createChooser(intent, this.getResources().getString(R.string.choose_email_app_to_send_feedback)));
                }
            }
        } else {
            this.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean darkModePref = pref.getBoolean("dark_mode", false);
        // The dark_mode preference is read once here, so a change takes effect only when the
        // activity is created again.
        setContentView(darkModePref ? R.layout.activity_test_content_dark : R.layout.activity_test_content_light);
        this.viewPager = findViewById(R.id.viewPager);
        this.slidingPanel = findViewById(R.id.slidingPanel);
        this.reviewButton = findViewById(R.id.review);
        this.menuList = findViewById(R.id.menuList);
        this.answerProgress = findViewById(R.id.progressAnswer);
        this.questionIndicator = findViewById(R.id.txtQuestionIndicator);
        this.testName = findViewById(R.id.txtTestName);
        this.reviewButton.setOnClickListener(this);
        this.slidingPanel.setSliderFadeColor(Color.TRANSPARENT);
        this.activity = this;
        this.slidingPanel.setPanelSlideListener(new ReviewPanelListener(this));
        Intent intent = this.getIntent();
        this.questionPath = intent.getStringExtra("question_path");
        this.displayName = intent.getStringExtra("display_name");
        // Keeps the text after the first "/": "Math/Test 1" gives "Test 1", and a name without a
        // slash is kept whole because indexOf returns -1. The display_name extra must be present.
        String temp = this.displayName.substring(this.displayName.indexOf("/") + 1);
        this.testName.setText(temp);
        this.viewPager.setOnPageChangeListener(new ProgressListener(this));

        // On IOException only a log line is written, and pagerAdapter and answerReview keep their
        // null values for the steps below.
        try {
            TestData testData = LocalQuestionController.getInstance().
                    loadTestData(this.activity, this.questionPath);
            this.pagerAdapter = new QuizPagerAdapter(this, testData, this);
            this.answerReview = new ItemAnswerReview(testData);
        } catch (IOException e) {
            Log.e("VVT", "TestContentActivity " + e.getMessage());
        }
        this.menuAdapter = new AnswerReviewAdapter(this, answerReview);
        this.menuList.setAdapter(this.menuAdapter);
        // Review items map to pages, with one page skipped at adPosition when the adapter has a
        // result page: for adPosition 5, item 5 opens page 6 and item 4 opens page 4.
        this.menuList.setOnItemClickListener((parent, view, position, id) -> this.activity.viewPager.setCurrentItem(this.pagerAdapter.hasResultPage && position >= this.pagerAdapter.adPosition ? position + 1 : position));
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(1);
        this.adContainer = findViewById(R.id.ad_view_container);
        this.adView = new AdView(this);
        String adsId = this.getResources().getString(R.string.ads_id_banner_050822);
        this.adView.setAdUnitId(adsId);
        this.adContainer.addView(this.adView);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = (float) outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in dp; for example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size: height depends on the width in dp, capped at 15% of the screen height
        BannerSize adSize = BannerSize.STANDARD;
        Context context = this.getApplicationContext();
        Context outerContext = context != null ? context : this;
        DisplayMetrics displayMetrics = null;
        Resources resources = outerContext.getResources();
        if (resources != null) {
            displayMetrics = resources.getDisplayMetrics();
        }

        int maxHeight;
        // maxHeight is the screen height in dp, or -1 when the metrics or configuration are
        // missing, which selects the fallback size.
        if (displayMetrics == null || resources.getConfiguration() == null) {
            maxHeight = -1;
        } else {
            maxHeight = Math.round((float) displayMetrics.heightPixels / displayMetrics.density);
        }
        if (maxHeight == -1) {
            adSize = BannerSize.FALLBACK;
        } else {
            // The height cap is 15% of the screen height and no more than 90: an 800 dp screen
            // gives 120, which is cut to 90.
            int adHeight = Math.round((float) maxHeight * 0.15F);
            adHeight = Math.min(90, adHeight);
            int finalHeight;
            // The width ladder picks the base height. 411 dp gives round(411/320*50) = 64; 480 dp
            // gives 68; 600 dp gives round(600/468*60) = 77; 640 dp gives 81; 700 dp gives
            // round(700/728*90) = 87.
            if (adWidth <= 655) {
                if (adWidth <= 632) {
                    if (adWidth <= 526) {
                        if (adWidth <= 432) {
                            finalHeight = Math.round((float) adWidth / 320.0F * 50);
                        } else {
                            finalHeight = 68;
                        }
                    } else {
                        finalHeight = Math.round((float) adWidth / 468.0F * 60);
                    }
                } else {
                    finalHeight = 81;
                }
            } else {
                finalHeight = Math.round((float) adWidth / 728.0F * 90);
            }

            // The floor of 50 wins over a low cap: on a 300 dp tall screen the cap is 45, so
            // min(64, 45) = 45 is raised to 50.
            int candidateHeight = Math.max(Math.min(finalHeight, adHeight), 50);
            adSize = new BannerSize(adWidth, candidateHeight);
        }
        // Both the fallback and the computed size are marked adaptive before being applied.
        adSize.adaptive = true;
        this.adView.setAdSize(adSize);
        // The engine package is named explicitly; TtsInitListener receives the init callback.
        this.tts = new TextToSpeech(this.getApplicationContext(),
                new TtsInitListener(this), "com.google.android.tts");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a change in the ad decision applies on return, and each
        // visible resume issues a new ad request.
        if (AdUtils.shouldShowAds(this.getApplicationContext())) {
            BannerRequest.Builder adRequestBuilder = new BannerRequest.Builder();
            BannerRequest adRequest = new BannerRequest(adRequestBuilder);
            this.adView.loadAd(adRequest);
            this.adContainer.setVisibility(View.VISIBLE);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing "data" extra defaults to 1 and toggles the panel, 2 finishes the activity, and
        // other values do nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            int action = data.getIntExtra("data", 1);
            switch (action) {
                case 1:
                    this.toggleReviewPanel();
                    break;
                case 2:
                    this.finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The first press only warns with a toast.
        if (this.backPressed) {
            super.onBackPressed();
        } else {
            this.backPressed = true;
            String mes = this.getResources().getString(R.string.please_press_back_agian_to_exit_test);
            Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The page listener is detached on destroy, and the speech engine is released only if it
        // was created.
        this.viewPager.setOnPageChangeListener(null);
        if (this.tts != null) {
            this.tts.shutdown();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Speech in progress is cut off when the activity leaves the foreground, while the engine
        // stays alive for resume.
        if (this.tts != null) {
            this.tts.stop();
        }
    }
}
