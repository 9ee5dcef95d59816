/*
 * Supplies the concrete hooks that the database base class calls: how to open the SQLite file,
 * which tables to watch for changes, and how to obtain the DAO. createOpenHelper wraps an
 * OpenHelperDelegate and two fixed hash strings in a RoomOpenHelper, then hands that to the
 * configured helper factory. The invalidation tracker watches only the TestHistories table. No
 * type converters, auto-migration specs or auto migrations are declared.
 */
package vt.android.flearn.db;

import app.dao.TestHistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Declared volatile so that threads reading it without the lock see the DAO fully constructed
  // once getTestHistoryDao has built it inside the lock.
  public volatile TestHistoryDao _testHistoryDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
        "d9080f0c17729b818ee0b8ede761237c", "9e69b8d78aff874f73002079242853c5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TestHistories");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(TestHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final TestHistoryDao getTestHistoryDao() {
    // The fast path skips locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two DAOs.
    if (_testHistoryDao != null) {
      return _testHistoryDao;
    } else {
      synchronized(this) {
        if(_testHistoryDao == null) {
          _testHistoryDao = new TestHistoryDao(this, 0);
        }
        return _testHistoryDao;
      }
    }
  }
}
