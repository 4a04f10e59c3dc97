/*
 * Creates, checks and clears the SQLite file behind TransactionsDatabase and hands out its two
 * DAOs. Room's open helper drives the delegate built in createOpenHelper: createAllTables and
 * onCreate on a fresh file, onValidateSchema when an existing schema must be checked, and onOpen,
 * which keeps the database and starts the invalidation tracker. The table names given to that
 * tracker let paging and LiveData queries rerun when either table changes. Each DAO is created
 * once and cached in a volatile field shared by all threads.
 */
package com.p97.transactions.data.local;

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
public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  // Created on the first call of transactionDAO() and then reused. volatile lets the unlocked read
  // in that getter see an instance that another thread set.
  private volatile TransactionDAO _transactionDAO;

  private volatile TransactionRemoteKeysDao _transactionRemoteKeysDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version, matching version = 1 on @Database. The identity
    // string passed twice at the end of this call is also written into room_master_table, and a
    // stored string that differs from it makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each column mirrors a field of Transaction. Only transactionId, invoiceId and
        // utcOffsetSeconds are NOT NULL, and the columns must match the expected ones in
        // onValidateSchema, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` TEXT NOT NULL, `invoiceId` INTEGER NOT NULL, `storeName` TEXT, `storeAddress` TEXT, `city` TEXT, `stateCode` TEXT, `postalCode` TEXT, `posDateTimeUtc` TEXT, `posDateTimeLocal` TEXT, `utcOffsetSeconds` INTEGER NOT NULL, `printedTotalAmount` TEXT, `totalAmount` REAL, `terminalType` TEXT, `fuelBrand` TEXT, `currency` TEXT, `currencyCode` TEXT, `stationImageUrl` TEXT, PRIMARY KEY(`transactionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions_remote_keys` (`id` TEXT NOT NULL, `prevPage` INTEGER, `nextPage` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row, id 42, holding the identity string that later
        // opens compare with the one this class carries.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f259923c71128aa85d37492a109d9f8d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when a destructive migration is allowed: both tables are dropped, then each
        // registered callback is told. mCallbacks may be null, hence the check.
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `transactions_remote_keys`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, after createAllTables has built a fresh file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The tracker is initialised on this database before user callbacks run, so changes those
        // callbacks make are already tracked.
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
        // Clears Room's FTS sync triggers before migrations run; this schema creates no FTS tables
        // of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of `transactions`. Each Column gives the name, SQLite type, not-null
        // flag, primary-key position (1 for transactionId, the only key column; 0 for the rest)
        // and no default. For example, invoiceId is INTEGER and not null, as in its CREATE TABLE
        // entry.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(17);
        _columnsTransactions.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("posDateTimeUtc", new TableInfo.Column("posDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("posDateTimeLocal", new TableInfo.Column("posDateTimeLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("utcOffsetSeconds", new TableInfo.Column("utcOffsetSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("printedTotalAmount", new TableInfo.Column("printedTotalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("terminalType", new TableInfo.Column("terminalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("fuelBrand", new TableInfo.Column("fuelBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("stationImageUrl", new TableInfo.Column("stationImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        // TableInfo.read takes the table's actual columns, foreign keys and indices from the open
        // database. Any difference, even one nullability flag, returns an invalid result whose
        // text lists both the expected and the found shape, and opening fails.
        final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.p97.transactions.data.response.Transaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // The same check for the page-key table: id is the TEXT key, and prevPage and nextPage are
        // nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsTransactionsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsTransactionsRemoteKeys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionsRemoteKeys.put("prevPage", new TableInfo.Column("prevPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionsRemoteKeys.put("nextPage", new TableInfo.Column("nextPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionsRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionsRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionsRemoteKeys = new TableInfo("transactions_remote_keys", _columnsTransactionsRemoteKeys, _foreignKeysTransactionsRemoteKeys, _indicesTransactionsRemoteKeys);
        final TableInfo _existingTransactionsRemoteKeys = TableInfo.read(db, "transactions_remote_keys");
        if (!_infoTransactionsRemoteKeys.equals(_existingTransactionsRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions_remote_keys(com.p97.transactions.data.local.TransactionRemoteKeys).\n"
                  + " Expected:\n" + _infoTransactionsRemoteKeys + "\n"
                  + " Found:\n" + _existingTransactionsRemoteKeys);
        }
        // Both tables match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f259923c71128aa85d37492a109d9f8d", "f259923c71128aa85d37492a109d9f8d");
    // config.name is the file name given to the builder, transactions.db in TransactionsModule.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the two named
    // tables. A write to either table invalidates the queries that read it, such as
    // TransactionDAO's PagingSource.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions","transactions_remote_keys");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries, since the deletes
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `transactions_remote_keys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM then shrinks the file; it is skipped while an outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation declares, so that the
    // builder can check they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransactionDAO.class, TransactionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionRemoteKeysDao.class, TransactionRemoteKeysDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto migrations; with a single schema version there
    // is nothing to migrate between.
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
  public TransactionDAO transactionDAO() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from creating two DAOs.
    if (_transactionDAO != null) {
      return _transactionDAO;
    } else {
      synchronized(this) {
        if(_transactionDAO == null) {
          _transactionDAO = new TransactionDAO_Impl(this);
        }
        return _transactionDAO;
      }
    }
  }

  @Override
  public TransactionRemoteKeysDao transactionRemoteKeysDao() {
    // The same lazy, create-once pattern for the page-key DAO.
    if (_transactionRemoteKeysDao != null) {
      return _transactionRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_transactionRemoteKeysDao == null) {
          _transactionRemoteKeysDao = new TransactionRemoteKeysDao_Impl(this);
        }
        return _transactionRemoteKeysDao;
      }
    }
  }
}
