package tasks;

import vt.android.flearn.views.Typewriter;

/**
 * Kind 12 is the Typewriter's next-character step: it shows one more character of the full text and
 * posts itself again until the whole text shows.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                Typewriter typewriter = (Typewriter) target;
                typewriter.setText(typewriter.text.subSequence(0, ++typewriter.charIndex));
                if (typewriter.charIndex < typewriter.text.length()) {
                    typewriter.handler.postDelayed(this, typewriter.characterDelay);
                }
                break;
        }
    }
}
