/*
 * One multiple-choice question: its text, its answer options and the index of the correct option.
 * Answer lookups return null instead of throwing when the list is null or the index is past its
 * end.
 */
package vt.android.flearn.model;

import java.util.ArrayList;

public class Question {

    private String question;
    private ArrayList<String> answers;

    private int correct;

    /**
     * Compares a chosen option index with the stored correct index. For example, correct 2 and
     * index 2 give true.
     */
    public boolean checkCorrectAnswer(int index) {
        return correct == index;
    }

    public String getAnswer(int index) {
        if (answers == null) {
            return null;
        }
        if (answers.size() > index) {
            return answers.get(index);
        } else {
            return null;
        }
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public int getCorrectAnswer() {
        return correct;
    }

    /**
     * Looks up the option at the correct index and trims it. Returns null when that option does
     * not exist.
     */
    public String getCorrectAnswerAsString() {
        String answer = getAnswer(correct);
        return answer == null ? null : answer.trim();
    }

    /**
     * Replaces a missing question with "" and stores it, so later calls see a non-null value.
     */
    public String getQuestion() {
        if (question == null) {
            question = "";
        }
        return question;
    }

    /**
     * Returns false for a missing option or an empty string, so blank slots are treated as absent.
     */
    public boolean hasAnswer(int index) {
        String ans = getAnswer(index);
        if (ans == null) {
            return false;
        }
        return ans.length() > 0;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    /**
     * This method and setCorrectAnswer both write the same field.
     */
    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setCorrectAnswer(int correct) {
        this.correct = correct;
    }

    /**
     * Removes underscores from the text, so "Je ___ ici" becomes "Je  ici", then adds a newline
     * and the answer list's own string form.
     */
    @Override
    public String toString() {
        return getQuestion().replaceAll("_", "") + "\n" + answers;
    }
}
