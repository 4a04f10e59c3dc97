/*
 * Builds and opens the SQLite file behind StationsDatabase at schema version 1 and hands out its
 * single StationDAO. createOpenHelper gives Room a RoomOpenHelper whose delegate creates the
 * tables on first open and registers the connection on every open; Room calls the other overrides
 * for invalidation tracking, clearing and converter lookup.
 */
package com.p97.stations.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p97.stations.data.repository.StationDAO;
import com.p97.stations.data.repository.StationDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shaped like a Room 2.6 generated database class; Room.databaseBuilder finds it by name. The `station`
 * table has the columns StationDAO_Impl writes, in its order: the Station fields, then the embedded
 * hours, location, address and payment status.
 */
public final class StationsDatabase_Impl extends StationsDatabase {
  /**
   * volatile makes a DAO built on one thread visible to others for the double-checked lock in
   * stationDAO.
   */
  private volatile StationDAO _stationDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // storeId is the primary key, so two rows never share one; the NOT NULL columns must
        // always be given a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `station` (`fuelService` TEXT NOT NULL, `storeId` TEXT NOT NULL, `storeName` TEXT, `phone` TEXT, `tenantId` TEXT, `numberOfPumps` INTEGER NOT NULL, `fuelBrand` TEXT, `services` TEXT, `unavailablePumps` TEXT, `isSitePasscodeEnforced` INTEGER NOT NULL, `isFullService` INTEGER NOT NULL, `stationImageUrl` TEXT, `isFavorite` INTEGER NOT NULL, `carWashService` TEXT, `geofenceDistanceMeters` INTEGER NOT NULL, `hardGeofenceEnforced` INTEGER NOT NULL, `filterProduct` TEXT, `updatedOn` TEXT, `isOnline` INTEGER NOT NULL, `customProperties` TEXT NOT NULL, `partnerStoreInfo` TEXT, `loyaltyService` TEXT, `sundayOpen` TEXT, `mondayOpen` TEXT, `tuesdayOpen` TEXT, `wednesdayOpen` TEXT, `thursdayOpen` TEXT, `fridayOpen` TEXT, `saturdayOpen` TEXT, `sundayClose` TEXT, `mondayClose` TEXT, `tuesdayClose` TEXT, `wednesdayClose` TEXT, `thursdayClose` TEXT, `fridayClose` TEXT, `saturdayClose` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `streetAddress` TEXT, `city` TEXT, `stateCode` TEXT, `postalCode` TEXT, `countryIsoCode` TEXT, `allowInsidePayment` INTEGER NOT NULL, `allowOutsidePayment` INTEGER NOT NULL, `allowScan` INTEGER NOT NULL, `allowOrderAhead` INTEGER NOT NULL, `paymentsOffline` INTEGER NOT NULL, `allowPostPay` INTEGER NOT NULL, PRIMARY KEY(`storeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the one RoomOpenHelper later compares with the two 'stations-1'
        // values passed below; a mismatch makes opening fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'stations-1')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Called when a destructive migration runs, before createAllTables rebuilds the table.
        db.execSQL("DROP TABLE IF EXISTS `station`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Runs on every open, so each new connection is set as the current database and gets
        // invalidation tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The schema is reported valid without reading the table, so no column check runs when the
        // file opens.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "stations-1", "stations-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only the station table is watched, with no shadow tables or views, so observers of it are
    // notified after writes to that table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "station");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `station`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes StationDAO_Impl needs, so Room can match them against converters
    // given to its builder.
    _typeConvertersMap.put(StationDAO.class, StationDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StationDAO stationDAO() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check stops two threads both creating one.
    if (_stationDAO == null) {
      synchronized (this) {
        if (_stationDAO == null) {
          _stationDAO = new StationDAO_Impl(this);
        }
      }
    }
    return _stationDAO;
  }
}
