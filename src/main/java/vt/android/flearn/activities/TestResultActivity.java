/*
 * Shows a finished test's result. The "rate" extra drives both an arc percentage and an animated
 * star rating. The three buttons hand off to review, retry and close listeners. Each onCreate
 * writes one TestHistory row with the path, score and question total, on the calling thread inside
 * a transaction. Top and bottom banners are shown and loaded on resume only when
 * AdUtils.shouldShowAds allows it.
 */
package vt.android.flearn.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;
import com.iarcuschin.simpleratingbar.AnimationEndListener;
import com.iarcuschin.simpleratingbar.AnimationUpdateListener;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import app.ui.ResultCloseListener;
import app.ui.RetryTestListener;
import app.ui.ResultDismissListener;

import app.dao.TestHistoryDao;
import app.entity.TestHistory;

import app.ads.AdUtils;

import persistence.InsertAdapter;

import adkit.BannerRequest;

import storage.LocalStore;

import vt.android.flearn.R;
import vt.android.flearn.db.AppDatabase;

import sql.CompiledStatement;

public class TestResultActivity extends AppCompatActivity {
    public Button reviewButton;
    public Button retestButton;
    public Button closeButton;
    public AdView adViewBottom;
    public AdView adViewTop;
    /**
     * One request is built in onCreate and reused for both banners on every resume.
     */
    public BannerRequest adRequest;
    public String questionPath;
    public String displayName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean darkModePref = pref.getBoolean("dark_mode", false);
        setContentView(darkModePref ? R.layout.activity_test_result_dark : R.layout.activity_test_result_light);

        Intent intent = getIntent();
        this.questionPath = intent.getStringExtra("question_path");
        this.displayName = intent.getStringExtra("display_name");

        ArcProgress arcProgress = findViewById(R.id.arc_progress);
        this.adViewTop = findViewById(R.id.adViewTop);
        this.adViewBottom = findViewById(R.id.adViewBottom);

        BannerRequest.Builder builder = new BannerRequest.Builder();
        this.adRequest = new BannerRequest(builder);

        SimpleRatingBar bar = findViewById(R.id.myRatingBar);
        float scale = this.getIntent().getFloatExtra("rate", 0);
        // The rate is used as a fraction: 0.8 gives an arc progress of 80 and a rating target of
        // 4.0 stars.
        arcProgress.setProgress(Math.round(scale * 100));
        SimpleRatingBar.AnimationBuilder ratingAnimation = new SimpleRatingBar.AnimationBuilder(bar);
        ratingAnimation.ratingTarget = scale * 5;
        ratingAnimation.duration = 1000L;
        ratingAnimation.repeatCount = 0;
        ratingAnimation.repeatMode = -1;
        ratingAnimation.interpolator = new BounceInterpolator();
        // Animate the rating bar from zero to the scored rating
        ratingAnimation.ratingTarget = bar.normalizeRating(ratingAnimation.ratingTarget);
        // Runs once over 1000 ms with a bounce interpolator, feeding each animated value back to
        // the bar through the update listener.
        bar.ratingAnimator = ValueAnimator.ofFloat(0.0F, ratingAnimation.ratingTarget);
        bar.ratingAnimator.setDuration(ratingAnimation.duration);
        bar.ratingAnimator.setRepeatCount(ratingAnimation.repeatCount);
        bar.ratingAnimator.setRepeatMode(ratingAnimation.repeatMode);
        bar.ratingAnimator.addUpdateListener(new AnimationUpdateListener(bar));
        Interpolator interpolator = ratingAnimation.interpolator;
        if (interpolator != null) {
            bar.ratingAnimator.setInterpolator(interpolator);
        }
        bar.ratingAnimator.addListener(new AnimationEndListener(bar));
        bar.ratingAnimator.start();
        this.retestButton = findViewById(R.id.btRetest);
        this.reviewButton = findViewById(R.id.btReview);
        this.closeButton = findViewById(R.id.btClose);
        this.reviewButton.setOnClickListener(new ResultCloseListener(this));
        this.retestButton.setOnClickListener(new RetryTestListener(this));
        this.closeButton.setOnClickListener(new ResultDismissListener(this));

        // A missing extra records 0 for both the score and the total.
        int score = this.getIntent().getIntExtra("correct", 0);
        int totalQuestion = this.getIntent().getIntExtra("total_question", 0);

        TestHistoryDao testHistoryDao = AppDatabase.getDatabase(this).getTestHistoryDao();
        TestHistory testHistory = new TestHistory();
        testHistory.testPath = this.questionPath;
        testHistory.score = score;
        testHistory.totalQuestion = totalQuestion;
        // Insert the result inside a database transaction
        LocalStore database = testHistoryDao.database;
        // The statement is released in the inner finally even if binding or insertion throws.
        // setTransactionSuccessful is reached only when executeInsert returns, and endTransaction
        // in the outer finally runs on every path.
        database.assertNotSuspended();
        database.beginTransaction();
        try {
            InsertAdapter insertAdapter = testHistoryDao.insertAdapter;
            CompiledStatement statement = insertAdapter.acquire();
            try {
                insertAdapter.bind(statement, testHistory);
                statement.executeInsert();
            } finally {
                insertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button acts as back, and the item is still passed to the superclass.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both banners share the one request and are made visible before loading; otherwise both
        // are removed from the layout with GONE.
        if (AdUtils.shouldShowAds(this.getApplicationContext())) {
            this.adViewTop.setVisibility(View.VISIBLE);
            this.adViewTop.loadAd(this.adRequest);
            this.adViewBottom.setVisibility(View.VISIBLE);
            this.adViewBottom.loadAd(this.adRequest);
        } else {
            this.adViewTop.setVisibility(View.GONE);
            this.adViewBottom.setVisibility(View.GONE);
        }
    }
}
