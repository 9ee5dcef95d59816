/*
 * An immutable tally of a test: correct, wrong and skipped answers plus the total question count.
 * All values are set once in the constructor and only read afterwards.
 */
package vt.android.flearn.model;

public class ObjectScore {

    private int correct, wrong, skip, totalQuestions;

    public ObjectScore(int correct, int wrong, int skip, int totalQuestions) {
        this.correct = correct;
        this.wrong = wrong;
        this.skip = skip;
        this.totalQuestions = totalQuestions;
    }

    public int getCorrect() {
        return correct;
    }

    public int getSkip() {
        return skip;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getWrong() {
        return wrong;
    }
}
