package app.entity;

/**
 * One row of TestHistories: a test's path with its question count, or a result with its score.
 */
public class TestHistory {
    public int id;
    public String testPath;
    public int score;
    public int totalQuestion;
}
