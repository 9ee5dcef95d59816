/*
 * Reads TestHistories rows through a LocalStore and keeps an InsertAdapter over the same store for
 * writes. Each query first asserts that the store is not suspended. It then reads a cursor that
 * try-with-resources closes.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.entity.TestHistory;
import persistence.InsertAdapter;
import storage.LocalStore;

public final class TestHistoryDao {
    public final LocalStore database;
    public final InsertAdapter insertAdapter;

    public TestHistoryDao(LocalStore database, int kind) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
    }

    /**
     * Counts the rows whose testPath matches the LIKE pattern.
     */
    public int countByPath(String pattern) {
        database.assertNotSuspended();
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM TestHistories WHERE testPath LIKE ?",
                new String[]{pattern})) {
            // COUNT(*) yields one row. The 0 fallback covers a cursor that has no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Matches testPath exactly, unlike the LIKE in countByPath. With no match it returns an empty
     * list, not null.
     */
    public List<TestHistory> findByPath(String path) {
        database.assertNotSuspended();
        List<TestHistory> rows = new ArrayList<>();
        try (Cursor cursor = database.query(
                "SELECT id, testPath, score, totalQuestion FROM TestHistories WHERE testPath = ?",
                new String[]{path})) {
            // Column indexes follow the SELECT order: id, testPath, score, totalQuestion.
            while (cursor.moveToNext()) {
                TestHistory row = new TestHistory();
                row.id = cursor.getInt(0);
                row.testPath = cursor.getString(1);
                row.score = cursor.getInt(2);
                row.totalQuestion = cursor.getInt(3);
                rows.add(row);
            }
        }
        return rows;
    }
}
