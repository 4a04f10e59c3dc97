/*
 * Room database implementation for the wallets module, with one table, saved_card_names.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table
 * and records the schema hash. createInvalidationTracker watches the same table, and
 * savedCardNameDao hands out one DAO, made on first use, bound to this database. Room calls these
 * hooks while it opens the file, so the SQL, the validated columns and the hash must all describe
 * the same schema.
 */
package com.p97.wallets.data.local;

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
public final class WalletsDatabase_Impl extends WalletsDatabase {
  // Volatile, so that a DAO published by one thread in savedCardNameDao is seen fully built by the
  // others.
  private volatile SavedCardNameDao _savedCardNameDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 matches the version declared on WalletsDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must match onValidateSchema: paymentSourceId TEXT NOT NULL as the primary
        // key, and cardName TEXT that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_card_names` (`paymentSourceId` TEXT NOT NULL, `cardName` TEXT, PRIMARY KEY(`paymentSourceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same one passed to RoomOpenHelper at the end of this
        // delegate; Room compares the two when it opens an existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5eb88a39f689236d88b20dfbcc3668c9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the table, then tells each registered callback that the data was destroyed.
        db.execSQL("DROP TABLE IF EXISTS `saved_card_names`");
        // The null check covers a database that has no registered callbacks.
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
        // Stores the open database and starts invalidation tracking on it before the registered
        // callbacks see it.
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
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSavedCardNames = new HashMap<String, TableInfo.Column>(2);
        // Expected columns: paymentSourceId is non-null at primary-key position 1, and cardName is
        // nullable and not part of the key (position 0).
        _columnsSavedCardNames.put("paymentSourceId", new TableInfo.Column("paymentSourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedCardNames.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedCardNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedCardNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedCardNames = new TableInfo("saved_card_names", _columnsSavedCardNames, _foreignKeysSavedCardNames, _indicesSavedCardNames);
        final TableInfo _existingSavedCardNames = TableInfo.read(db, "saved_card_names");
        // Any difference from the table on disk fails validation, with both descriptions in the
        // message; for example, cardName found as NOT NULL would fail.
        if (!_infoSavedCardNames.equals(_existingSavedCardNames)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_card_names(com.p97.wallets.data.local.SavedCardName).\n"
                  + " Expected:\n" + _infoSavedCardNames + "\n"
                  + " Found:\n" + _existingSavedCardNames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5eb88a39f689236d88b20dfbcc3668c9", "5eb88a39f689236d88b20dfbcc3668c9");
    // config.name is the file name given to Room.databaseBuilder, which here is wallets_database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; only saved_card_names is tracked for change
    // notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_card_names");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because this method writes to and vacuums the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction; the table itself stays.
      _db.execSQL("DELETE FROM `saved_card_names`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside a transaction, since SQLite rejects it inside one, so a call
      // nested in an outer transaction skips it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(SavedCardNameDao.class, SavedCardNameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections stay empty.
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
  public SavedCardNameDao savedCardNameDao() {
    // Double-checked locking: the unlocked read serves later calls, and the synchronized re-check
    // makes sure only one DAO is ever created.
    if (_savedCardNameDao != null) {
      return _savedCardNameDao;
    } else {
      synchronized(this) {
        if(_savedCardNameDao == null) {
          _savedCardNameDao = new SavedCardNameDao_Impl(this);
        }
        return _savedCardNameDao;
      }
    }
  }
}
