/*
 * Builds the pages of a quiz: one page per question and, when ads are on, one extra banner-ad page
 * at a random position. Each question page gets answer views wired to AnswerClickListener,
 * translate and speak buttons, and a next button. Three sparse maps keyed by question index record
 * whether a question was answered, whether it was right and which answer was picked.
 * AnswerClickListener fills them and bindQuestion reads them back, so a rebuilt page keeps its
 * marking. Preferences supply the dark mode flag once at construction and the sound flag on each
 * answer.
 */
package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdUtils;
import app.listeners.TestContentListener;

import adkit.BannerRequest;
import adkit.BannerSize;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.AdView;

import java.util.Random;

import vt.android.flearn.R;
import vt.android.flearn.model.Question;
import vt.android.flearn.model.TestData;

public final class QuizPagerAdapter extends PagerAdapter {
    /**
     * A question index missing from these maps reads as not answered.
     */
    public final SparseBooleanArray answered;
    public final Context context;
    public final boolean darkMode;
    public boolean hasResultPage = true;
    public final TestContentListener listener;
    public final SparseBooleanArray correctness;
    public final SparseIntArray selectedAnswers;
    public final int adPosition;
    public final TestData testData;

    public QuizPagerAdapter(Context context, TestData testData, TestContentListener testContentListener) {
        this.testData = testData;
        // With more than two questions the ad page goes at a random position from 1 to size - 1,
        // never first; otherwise it goes at 1. Example: 10 questions give nextInt(9) in 0..8, so a
        // position from 1 to 9.
        if (testData == null || testData.size() <= 2) {
            this.adPosition = 1;
        } else {
            this.adPosition = new Random().nextInt(testData.size() - 1) + 1;
        }
        this.context = context;
        this.correctness = new SparseBooleanArray();
        this.answered = new SparseBooleanArray();
        this.selectedAnswers = new SparseIntArray();
        this.listener = testContentListener;
        // When true, getCount() counts one page beyond the questions.
        this.hasResultPage = AdUtils.shouldShowAds(context);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.darkMode = prefs.getBoolean("dark_mode", false);
    }

    /**
     * Plays the right or wrong sound only when the "sound_on" preference is true, which defaults
     * to off. Errors while starting playback are printed and the sound is skipped.
     */
    public static void playFeedbackSound(QuizPagerAdapter quizPagerAdapter, boolean isCorrect) {
        Context context = quizPagerAdapter.context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("sound_on", false)) {
            int sound = isCorrect ? R.raw.correct : R.raw.wrong;
            MediaPlayer player = MediaPlayer.create(context, sound);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                }
                // Each answer creates its own player, released once its sound has played.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getCount() {
        // Example: 10 questions give 11 pages with ads and 10 without; no test data gives no
        // pages.
        int size;
        if (this.testData == null) {
            return 0;
        }
        if (hasResultPage) {
            size = this.testData.size() + 1;
        } else {
            size = this.testData.size();
        }
        return size;
    }

    public final void bindQuestion(final int questionIndex, final TextView questionText, ImageButton translateBtn, ImageButton speakBtn, LinearLayout answerLayout, LinearLayout.LayoutParams answerParams) {
        final Context context = this.context;
        // Dividing by scaledDensity turns pixel sizes back into sp. A 24 px dimension at
        // scaledDensity 2 becomes 12, which setTextSize, taking sp, renders as 24 px again.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        int space = (int) (context.getResources().getDimension(R.dimen.margin_small) / density);
        // questionIndex indexes testData and has already been shifted past the ad page by
        // instantiateItem.
        Question question = this.testData.get(questionIndex);
        translateBtn.setOnClickListener(new TranslateClickListener(this, question));
        speakBtn.setOnClickListener(new SpeakClickListener(this, question));
        questionText.setText(question.getQuestion());
        int answersCount = question.getAnswers().size();
        // Answers are added in order, so child n of answerLayout is answer n. AnswerClickListener
        // relies on this to find the correct answer by child index.
        for (int n = 0; n < answersCount; n++) {
            TextView answerView = new TextView(context);
            Drawable drawable = context.getResources().getDrawable(R.drawable.round_border_answer);
            answerView.setBackground(drawable);
            answerView.setPadding(space, space, space, space);
            answerView.setLayoutParams(answerParams);
            answerView.setPadding(20, 20, 20, 20);

            float textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_answer) / density;
            answerView.setTextSize(textSize);
            answerView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            answerView.setTextColor(context.getResources().getColor(R.color.color_answer));
            answerView.setText(question.getAnswer(n));
            final int answerIndex = n;
            answerView.setOnClickListener(new AnswerClickListener(this, answerLayout, answerIndex, question, questionIndex, answerView));
            // These ids repeat on every question page, so they identify an answer only within its
            // own layout.
            answerView.setId(n);

            // Restores the marking of a question that was answered before.
            if (answered.get(questionIndex, false)) {
                // The default -1 never equals an answer index, so nothing is struck through unless
                // a pick was recorded. A right pick skips this and only gets the green marking
                // below. Example: picked 1 with correct 2 leaves answer 1 red and struck and
                // answer 2 green.
                if (selectedAnswers.get(questionIndex, -1) == answerIndex && !correctness.get(questionIndex, false)) {
                    answerView.setPaintFlags(answerView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    answerView.setTextColor(context.getResources().getColor(R.color.red_background));
                    answerView.setBackground(context.getResources().getDrawable(R.drawable.ic_incorrect_custom));
                }
                if (answerIndex == question.getCorrectAnswer()) {
                    answerView.setBackground(context.getResources().getDrawable(R.drawable.ic_correct_custom));
                    answerView.setTextColor(context.getResources().getColor(R.color.correct_color));
                }
            }
            answerLayout.addView(answerView);
        }
    }

    /**
     * Builds the page at a pager position: while ads show, the ad page at adPosition, and question
     * pages before it and after it (shifted back by one).
     */
    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        Button nextBtn;
        View page;
        if (hasResultPage && position == adPosition) {
            LinearLayout adPage = new LinearLayout(context);
            adPage.setOrientation(LinearLayout.VERTICAL);
            AdView adView = new AdView(context);
            adView.setAdUnitId(context.getString(R.string.ads_id_banner_050822));
            adView.setAdSize(new BannerSize(300, 250));
            adView.loadAd(new BannerRequest(new BannerRequest.Builder()));
            adPage.addView(adView);
            nextBtn = new Button(context);
            nextBtn.setText(R.string.next);
            adPage.addView(nextBtn);
            page = adPage;
        } else {
            // In night mode the page takes the dark layouts' light text.
            Context pageContext = darkMode ? new ContextThemeWrapper(context, R.style.NightOverlay) : context;
            page = LayoutInflater.from(pageContext).inflate(R.layout.item_question, container, false);
            // This pixel margin goes above and below each answer view.
            int margin = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
            LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            answerParams.setMargins(0, margin, 0, margin);
            // Example: 5 questions with the ad at 3 give positions 0 to 5. Positions 0 to 2 show
            // questions 0 to 2, position 3 is the ad, and positions 4 and 5 show questions 3 and
            // 4.
            int questionIndex = hasResultPage && position > adPosition ? position - 1 : position;
            bindQuestion(questionIndex, page.findViewById(R.id.txtQuestion), page.findViewById(R.id.btTranslate),
                    page.findViewById(R.id.btSpeak), page.findViewById(R.id.llAnswers), answerParams);
            nextBtn = page.findViewById(R.id.btNext);
        }
        // Ad and question pages get the same next behaviour.
        nextBtn.setOnClickListener(new NextQuestionClickListener(this));
        return page;
    }
}
