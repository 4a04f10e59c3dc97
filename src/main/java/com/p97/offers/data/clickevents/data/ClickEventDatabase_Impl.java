/*
 * A Room database implementation for the click_events table. It builds the SQLite open helper,
 * whose callbacks create, drop, open and validate the schema. It also sets up change tracking for
 * that one table and creates the DAO lazily. The identity hash written into room_master_table at
 * creation is the same one passed to RoomOpenHelper, which compares the two when the file opens.
 */
package com.p97.offers.data.clickevents.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Shaped like a Room 2.6 generated database class; Room.databaseBuilder finds it by name. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClickEventDatabase_Impl extends ClickEventDatabase {
  // The cached DAO; it is volatile so that a thread which sees it set also sees the fully built
  // object.
  private volatile ClickEventsDAO _clickEventsDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version and must equal version = 1 on ClickEventDatabase;
    // RoomOpenHelper compares it with the version stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags must match what onValidateSchema expects, or opening
        // fails validation; isWebClick is stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `click_events` (`linkId` INTEGER NOT NULL, `isWebClick` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f52546d1b550bcc16e60ba7f7252f884')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the schema destructively; registered callbacks are told only
        // after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `click_events`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and change tracking attached before the user onOpen
        // callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any full-text-search sync triggers before a migration; this schema has no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected shape of click_events: each Column gives its name, type, NOT NULL flag,
        // primary-key position (1 for id, 0 for the others) and no default.
        final HashMap<String, TableInfo.Column> _columnsClickEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsClickEvents.put("linkId", new TableInfo.Column("linkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEvents.put("isWebClick", new TableInfo.Column("isWebClick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClickEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClickEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClickEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClickEvents = new TableInfo("click_events", _columnsClickEvents, _foreignKeysClickEvents, _indicesClickEvents);
        // Reads the table as it exists in the file; any difference in columns, keys or indices,
        // such as a missing timestamp column, fails validation with both shapes in the message.
        final TableInfo _existingClickEvents = TableInfo.read(db, "click_events");
        if (!_infoClickEvents.equals(_existingClickEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "click_events(com.p97.offers.data.clickevents.data.ClickEvent).\n"
                  + " Expected:\n" + _infoClickEvents + "\n"
                  + " Found:\n" + _existingClickEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f52546d1b550bcc16e60ba7f7252f884", "f52546d1b550bcc16e60ba7f7252f884");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from the builder config opens the file named by config.name, using the callback
    // above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only click_events is observed; there are no FTS shadow tables or views to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "click_events");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `click_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it; VACUUM is skipped inside an outer transaction, where SQLite
      // refuses it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(ClickEventsDAO.class, ClickEventsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ClickEventsDAO clickEventsDAO() {
    // The fast path takes no lock; repeating the check under the lock means callers racing on
    // first use share one instance.
    if (_clickEventsDAO != null) {
      return _clickEventsDAO;
    } else {
      synchronized(this) {
        if(_clickEventsDAO == null) {
          _clickEventsDAO = new ClickEventsDAO_Impl(this);
        }
        return _clickEventsDAO;
      }
    }
  }
}
