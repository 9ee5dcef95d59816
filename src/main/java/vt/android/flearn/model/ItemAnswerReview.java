/*
 * Records, for each question index of a TestData, whether it was answered and whether the answer
 * was correct, and reads the question text back from the test.
 */
package vt.android.flearn.model;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

public class ItemAnswerReview {

    private SparseBooleanArray correct;
    private SparseBooleanArray answered;
    private ArrayList<String> meanings;

    private TestData testData;

    private int size;

    public ItemAnswerReview(TestData testData) {
        this.correct = new SparseBooleanArray();
        this.answered = new SparseBooleanArray();
        this.meanings = new ArrayList<>();
        this.testData = testData;
    }

    public String getMeaning(int idx) {
        return testData.get(idx).getQuestion();
    }

    /**
     * Reports zero when the review was built without a test; otherwise it uses the test's size.
     */
    public int getSize() {
        if (testData == null) {
            return 0;
        } else {
            return testData.size();
        }
    }

    /**
     * SparseBooleanArray returns false for any index never set, so questions that were never
     * visited read as unanswered and not correct.
     */
    public boolean isAnswered(int idx) {
        return answered.get(idx);
    }

    public boolean isCorrect(int idx) {
        return correct.get(idx);
    }

    public void setAnswered(int idx, boolean res) {
        answered.put(idx, res);
    }

    /**
     * Takes the flag before the index, which is the reverse of setAnswered.
     */
    public void setCorrect(boolean res, int idx) {
        correct.put(idx, res);
    }
}
