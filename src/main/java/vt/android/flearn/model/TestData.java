package vt.android.flearn.model;

import java.util.ArrayList;

/**
 * One test's questions, as read from its JSON ({"questions": [...]}).
 */
public class TestData {

    private ArrayList<Question> questions;

    public Question get(int index) {
        return questions.get(index);
    }

    public int size() {
        return questions.size();
    }
}
