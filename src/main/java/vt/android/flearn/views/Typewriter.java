/*
 * A text view that holds state for showing text gradually: the text, a character index, a
 * per-character delay that defaults to 500 ms, a Handler, and an IndexedTask built with this view.
 */
package vt.android.flearn.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tasks.IndexedTask;

public class Typewriter extends AppCompatTextView {
    public CharSequence text;
    public int charIndex;
    public long characterDelay = 500L;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    public final Handler handler = new Handler();
    public final IndexedTask typeRunnable = new IndexedTask(12, this);

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }
}
