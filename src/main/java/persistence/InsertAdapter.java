/*
 * Wraps one INSERT statement: acquire compiles it, bind fills it from a TestHistory, and release
 * closes it. insert runs that sequence for a list, reusing one statement for every row and closing
 * it in finally even if an insert throws.
 */
package persistence;

import java.util.List;

import app.entity.TestHistory;
import sql.CompiledStatement;
import storage.LocalStore;

/**
 * Inserts TestHistory rows; an id of 0 lets SQLite assign the next one.
 */
public final class InsertAdapter {
    private final LocalStore database;

    public InsertAdapter(LocalStore database) {
        this.database = database;
    }

    public CompiledStatement acquire() {
        // OR ABORT makes an insert with an existing id fail, and aborts that statement.
        return database.compileStatement("INSERT OR ABORT INTO `TestHistories` "
                + "(`id`,`testPath`,`score`,`totalQuestion`) VALUES (nullif(?, 0),?,?,?)");
    }

    public void bind(CompiledStatement statement, TestHistory entity) {
        statement.bindLong(1, entity.id);
        // A null path is bound as SQL NULL, which the testPath column allows.
        if (entity.testPath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.testPath);
        }
        statement.bindLong(3, entity.score);
        statement.bindLong(4, entity.totalQuestion);
    }

    public void release(CompiledStatement statement) {
        statement.close();
    }

    public void insert(List<TestHistory> entities) {
        CompiledStatement statement = acquire();
        try {
            for (TestHistory entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
