/*
 * Stores Station objects in the SQLite table station through Room and rebuilds them from flat
 * rows. Writes flatten each Station into 49 positional parameters: list and object fields become
 * text through StationsConverters, booleans become 1 or 0, and the nested hours, location, address
 * and payment-status objects are spread over columns of their own. Reads either run at once on the
 * calling thread and return a List or a single Station, or return LiveData whose query runs again
 * whenever the invalidation tracker sees the Station table change. Each write runs inside its own
 * transaction, and each read finds columns by name and then rebuilds the nested objects the same
 * way. A column change therefore has to be mirrored in the insert column list, the bind indices
 * and all five readers.
 */
package com.p97.stations.data.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.stations.data.StationsConverters;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.CarWashService;
import com.p97.stations.data.network.response.gasstation.CustomProperties;
import com.p97.stations.data.network.response.gasstation.FuelService;
import com.p97.stations.data.network.response.gasstation.GeoLocation;
import com.p97.stations.data.network.response.gasstation.LoyaltyServiceInfo;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.OperationTime;
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and four write helpers that are built once in the constructor and
 * reused by every call. The helpers are tied to the RoomDatabase passed in, so an instance serves
 * only that database.
 */
public final class StationDAO_Impl implements StationDAO {
  /**
   * Every method goes through this handle for transactions and cursor queries. The LiveData
   * readers also use it to reach the invalidation tracker, which reruns their queries after
   * writes.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement on first use and rebinds it for each Station. Because
   * of OR REPLACE, a row that collides on a key is deleted and written again whole. Every column,
   * isFavorite included, then takes the incoming object's value rather than keeping the stored
   * one.
   */
  private final EntityInsertionAdapter<Station> __insertionAdapterOfStation;

  /**
   * Removes one row per Station it handles, matching on storeId alone. The other fields of the
   * passed object play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Station> __deletionAdapterOfStation;

  /**
   * Reusable compiled statement for the favorite flag. Each acquire must be paired with a release;
   * update does the release in a finally block, so a failed execution still hands the statement
   * back for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable compiled statement that empties the table. Like the update statement, it is acquired
   * and released around each call to deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helper objects. No SQL is compiled or run here, because each helper creates
   * its statement the first time it is acquired, so constructing the DAO costs no database work.
   */
  public StationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's two halves must stay in step. createQuery fixes the column order,
    // and bind fills the parameters by position in that same order.
    this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
      @Override
      protected String createQuery() {
        // Forty-nine columns and forty-nine placeholders; parameter n in bind writes the nth
        // column named here. For example, parameter 13 is isFavorite, and 23 through 36 are the
        // seven opening times Sunday to Saturday followed by the seven closing times. Parameters
        // 37 and 38 are latitude and longitude, and 44 through 49 are the payment flags. Adding a
        // column means adding a name, a placeholder and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `station` (`fuelService`,`storeId`,`storeName`,`phone`,`tenantId`,`numberOfPumps`,`fuelBrand`,`services`,`unavailablePumps`,`isSitePasscodeEnforced`,`isFullService`,`stationImageUrl`,`isFavorite`,`carWashService`,`geofenceDistanceMeters`,`hardGeofenceEnforced`,`filterProduct`,`updatedOn`,`isOnline`,`customProperties`,`partnerStoreInfo`,`loyaltyService`,`sundayOpen`,`mondayOpen`,`tuesdayOpen`,`wednesdayOpen`,`thursdayOpen`,`fridayOpen`,`saturdayOpen`,`sundayClose`,`mondayClose`,`tuesdayClose`,`wednesdayClose`,`thursdayClose`,`fridayClose`,`saturdayClose`,`latitude`,`longitude`,`streetAddress`,`city`,`stateCode`,`postalCode`,`countryIsoCode`,`allowInsidePayment`,`allowOutsidePayment`,`allowScan`,`allowOrderAhead`,`paymentsOffline`,`allowPostPay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Station value) {
        final StationsConverters _tmp = StationsConverters.INSTANCE;
        // The fuel service text is bound with no null branch, unlike the nullable text columns
        // below, so this column is always written from the converter's result. Every reader treats
        // it as required and throws when the stored text converts back to null.
        stmt.bindString(1, StationsConverters.fuelServiceToString(value.getFuelService()));
        // storeId is also bound without a null branch. It is the value that the delete adapter,
        // the favorite update and both single-station lookups match on.
        stmt.bindString(2, value.getStoreId());
        // Nullable text fields follow one pattern: a Java null becomes SQL NULL and any other
        // value is stored as is. The readers turn NULL back into null with isNull checks, so these
        // fields round-trip unchanged.
        if (value.getStoreName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantId());
        }
        // The int pump count is widened to long for binding. SQLite keeps it as an INTEGER, and
        // the readers narrow it back with getInt.
        stmt.bindLong(6, value.getNumberOfPumps());
        if (value.getFuelBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuelBrand());
        }
        final String _tmp_1;
        // A null services list skips the converter and is stored as NULL. The readers apply the
        // mirror rule and call the string-to-list converter only when the column is not NULL. A
        // null list therefore comes back as null without ever passing through either converter
        // method.
        if (value.getServices() == null) {
          _tmp_1 = null;
        } else {
          final StationsConverters _tmp_2 = StationsConverters.INSTANCE;
          _tmp_1 = StationsConverters.stringListToString(value.getServices());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final StationsConverters _tmp_3 = StationsConverters.INSTANCE;
        // Here the converter is called even when the pump list itself is null, and only its result
        // decides between NULL and text. What a null list becomes is therefore up to
        // StationsConverters.intListToString, not to this method.
        final String _tmp_4 = StationsConverters.intListToString(value.getUnavailablePumps());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Booleans are stored as 1 for true and 0 for false. The readers compare the stored
        // integer with zero, so a value of 1 reads as true, 0 as false, and any other nonzero
        // value written elsewhere also reads as true.
        final int _tmp_5 = value.isSitePasscodeEnforced() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6 = value.isFullService() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // The image URL is stored as plain text. Nothing here checks its form, so an empty string
        // is kept as an empty string and is not turned into NULL.
        if (value.getStationImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStationImageUrl());
        }
        // This is the same column that the favorite update rewrites on its own. An insert that
        // carries a Station with isFavorite false therefore sets the stored flag back to 0,
        // whatever update wrote before.
        final int _tmp_7 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final StationsConverters _tmp_8 = StationsConverters.INSTANCE;
        // The car wash service is serialized into one text column. A null result from the
        // converter is stored as NULL, and the readers pass the column, NULL or not, straight back
        // to the matching converter.
        final String _tmp_9 = StationsConverters.carWashServiceToString(value.getCarWashService());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        // The geofence distance is bound as an INTEGER with no null branch, unlike the optional
        // text fields around it.
        stmt.bindLong(15, value.getGeofenceDistanceMeters());
        final int _tmp_10 = value.getHardGeofenceEnforced() ? 1 : 0;
        stmt.bindLong(16, _tmp_10);
        final StationsConverters _tmp_11 = StationsConverters.INSTANCE;
        // The filter product follows the car wash pattern: one converter call, one text column,
        // and NULL only when the converter returns null.
        final String _tmp_12 = StationsConverters.fuelProductToString(value.getFilterProduct());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_12);
        }
        // updatedOn is kept as text exactly as the Station holds it. Nothing here parses or
        // normalizes it, so comparisons on this column would be string comparisons.
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedOn());
        }
        // isOnline uses the same 1-or-0 encoding as the other flags. Readers rebuild it with a
        // nonzero test.
        final int _tmp_13 = value.isOnline() ? 1 : 0;
        stmt.bindLong(19, _tmp_13);
        final StationsConverters _tmp_14 = StationsConverters.INSTANCE;
        // Custom properties are bound with no null branch. Every reader throws
        // IllegalStateException if the stored text converts back to null, so the column is treated
        // as required in both directions.
        stmt.bindString(20, StationsConverters.customPropertiesToString(value.getCustomProperties()));
        final StationsConverters _tmp_15 = StationsConverters.INSTANCE;
        // Partner store info and, below, loyalty service info are each serialized into a single
        // text column. A null converter result becomes NULL, and the readers hand that NULL back
        // to the converter unchanged.
        final String _tmp_16 = StationsConverters.partnerStoreInfoToString(value.getPartnerStoreInfo());
        if (_tmp_16 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_16);
        }
        final StationsConverters _tmp_17 = StationsConverters.INSTANCE;
        final String _tmp_18 = StationsConverters.loyaltyServiceInfoToString(value.getLoyaltyService());
        if (_tmp_18 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_18);
        }
        // The hours object is spread over fourteen columns instead of one serialized string. When
        // it is null, all fourteen are written as NULL. The readers rebuild it only when at least
        // one of the fourteen is not NULL, so an OperationTime whose fourteen fields are all null
        // comes back as null rather than as an empty object.
        final OperationTime _tmp_19 = value.getHoursOfOperation();
        if (_tmp_19 != null) {
          // Inside a present hours object, each day's opening and closing time is bound
          // separately. A single null time becomes a single NULL column and does not blank the
          // others.
          if (_tmp_19.getSundayOpen() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_19.getSundayOpen());
          }
          if (_tmp_19.getMondayOpen() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_19.getMondayOpen());
          }
          if (_tmp_19.getTuesdayOpen() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_19.getTuesdayOpen());
          }
          if (_tmp_19.getWednesdayOpen() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_19.getWednesdayOpen());
          }
          if (_tmp_19.getThursdayOpen() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_19.getThursdayOpen());
          }
          if (_tmp_19.getFridayOpen() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_19.getFridayOpen());
          }
          if (_tmp_19.getSaturdayOpen() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_19.getSaturdayOpen());
          }
          // The closing times start at parameter 30, straight after Saturday's opening time at 29.
          // Reordering these calls would swap days silently, because every parameter is plain
          // text.
          if (_tmp_19.getSundayClose() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_19.getSundayClose());
          }
          if (_tmp_19.getMondayClose() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_19.getMondayClose());
          }
          if (_tmp_19.getTuesdayClose() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_19.getTuesdayClose());
          }
          if (_tmp_19.getWednesdayClose() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_19.getWednesdayClose());
          }
          if (_tmp_19.getThursdayClose() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_19.getThursdayClose());
          }
          if (_tmp_19.getFridayClose() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_19.getFridayClose());
          }
          if (_tmp_19.getSaturdayClose() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_19.getSaturdayClose());
          }
        } else {
          // When the hours are absent, each of parameters 23 to 36 still gets a value. Both
          // branches therefore bind the same positions, and the row keeps all 49 parameters set.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // The location is dereferenced without a null check. Both coordinates go into REAL
        // columns, which the area query compares with BETWEEN.
        final GeoLocation _tmp_20 = value.getGeoLocation();
        stmt.bindDouble(37, _tmp_20.getLatitude());
        stmt.bindDouble(38, _tmp_20.getLongitude());
        // The address uses the same scheme as the hours, over five columns from 39 to 43. A null
        // Address writes five NULLs, and the readers return a null Address only when all five are
        // NULL. A row with only the city set reads back as an Address holding that city and four
        // null fields.
        final Address _tmp_21 = value.getAddress();
        if (_tmp_21 != null) {
          // Each address part is optional on its own, so one missing part, such as a postal code,
          // leaves the other four columns intact.
          if (_tmp_21.getStreetAddress() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_21.getStreetAddress());
          }
          if (_tmp_21.getCity() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_21.getCity());
          }
          if (_tmp_21.getStateCode() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_21.getStateCode());
          }
          if (_tmp_21.getPostalCode() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_21.getPostalCode());
          }
          if (_tmp_21.getCountryIsoCode() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_21.getCountryIsoCode());
          }
        } else {
          // Absent address: parameters 39 to 43 are set to NULL, keeping the bound positions the
          // same as in the branch above.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The payment status is read without a null check, and its six flags fill parameters 44 to
        // 49 as 1 or 0. The readers always rebuild a MobilePaymentStatus from these columns, since
        // there is no all-NULL test for them.
        final MobilePaymentStatus _tmp_22 = value.getMobilePaymentStatus();
        final int _tmp_23 = _tmp_22.getAllowInsidePayment() ? 1 : 0;
        stmt.bindLong(44, _tmp_23);
        final int _tmp_24 = _tmp_22.getAllowOutsidePayment() ? 1 : 0;
        stmt.bindLong(45, _tmp_24);
        final int _tmp_25 = _tmp_22.getAllowScan() ? 1 : 0;
        stmt.bindLong(46, _tmp_25);
        final int _tmp_26 = _tmp_22.getAllowOrderAhead() ? 1 : 0;
        stmt.bindLong(47, _tmp_26);
        final int _tmp_27 = _tmp_22.getPaymentsOffline() ? 1 : 0;
        stmt.bindLong(48, _tmp_27);
        final int _tmp_28 = _tmp_22.getAllowPostPay() ? 1 : 0;
        stmt.bindLong(49, _tmp_28);
      }
    };
    // Deletion adapter: handle on one Station runs the DELETE once and returns the number of rows
    // removed. The delete method discards that count.
    this.__deletionAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      protected String createQuery() {
        // Matching on storeId alone means an outdated Station object still removes the stored row
        // with the same storeId. A storeId with no row removes nothing and raises no error.
        return "DELETE FROM `station` WHERE `storeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Station value) {
        // Only storeId is bound, so this statement has a single placeholder, unlike the 49 of the
        // insert.
        stmt.bindString(1, value.getStoreId());
      }
    };
    // Only isFavorite changes; every other column of the matched row keeps its stored value.
    // SQLite matches table names without regard to case, so Station here and `station` in the
    // insert name the same table.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is flag first and storeId second. The update method binds them in that
        // order at indices 1 and 2.
        final String _query = "UPDATE Station SET isFavorite = ? WHERE storeId = ?";
        return _query;
      }
    };
    // Removes every row in one statement. The LiveData readers rerun through the invalidation
    // tracker once the transaction opened in deleteAll has ended.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole table is emptied. Running it on an already empty table
        // changes nothing.
        final String _query = "DELETE FROM Station";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any row fails, setTransactionSuccessful is never
   * reached and endTransaction rolls back the rows already written, so the table receives all of
   * the list or none of it. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<Station> stationDetails) {
    // Throws IllegalStateException when the calling thread is inside a suspending Room
    // transaction, where these blocking calls are not allowed. Each blocking method in this class
    // starts with the same check.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the try so that the finally block only ends a transaction
    // that actually began.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, all inside the transaction above. One
      // commit covers the whole list instead of one commit per row.
      __insertionAdapterOfStation.insert(stationDetails);
      // Marks the work for commit. It is reached only when every insert has returned, and the
      // commit itself happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the work was marked successful and rolls back otherwise, including when an
      // exception is on its way out.
      __db.endTransaction();
    }
  }

  /**
   * Single-row version of insertAll. Each call is its own transaction, so inserting many stations
   * this way means one commit per station.
   */
  @Override
  public void insert(final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE applies here as well: inserting a Station that collides with a stored row
      // overwrites that row's columns instead of failing.
      __insertionAdapterOfStation.insert(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose storeId equals the given Station's, inside its own transaction. The
   * number of removed rows is not reported to the caller.
   */
  @Override
  public void delete(final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds storeId and executes the DELETE; a failure skips setTransactionSuccessful, so
      // nothing is removed.
      __deletionAdapterOfStation.handle(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with that storeId exists and 0 when none
   * does, in which case no row is created. For example, update("A1", true) on a table holding A1
   * sets its isFavorite column to 1 and returns 1.
   */
  @Override
  public int update(final String storeId, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; while one call holds it, another call gets a separate
    // statement instead of sharing bindings. It is released in the outer finally once the
    // execution step is over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // The flag is bound first because the SET parameter comes before the WHERE parameter in the
    // SQL text.
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // storeId is bound with bindString and no null branch, so callers are expected to pass a real
    // id.
    _stmt.bindString(_argIndex, storeId);
    // Two nested finally blocks: the inner one ends the transaction, and the outer one returns the
    // statement. The statement is released even when execution throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete counts the rows this statement changed. The count is kept in a
        // local, the transaction is marked successful, and the value is returned after the inner
        // finally has ended the transaction.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next update reuse the compiled SQL instead of compiling
      // it again.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Empties the table inside a transaction. The number of removed rows is not returned, so callers
   * can't tell an empty table from a full one.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The row count from executeUpdateDelete is ignored here, unlike in update.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Same release pattern as update: the shared statement goes back whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData that runs the query off the caller's thread when it becomes active. It runs
   * again each time the invalidation tracker reports a write to Station, and each run delivers a
   * freshly built list.
   */
  @Override
  public LiveData<List<Station>> getAll() {
    final String _sql = "SELECT * FROM Station";
    // A zero-argument query taken from Room's shared pool. It is not released after one run,
    // because the LiveData may run it many times; it is given back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction. The table-name array lists only
    // Station, so only writes to that table trigger another run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        // Passing false skips copying the cursor into memory, and null means no cancellation
        // signal. The cursor is closed in the finally after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, not once per row. A missing column throws
          // IllegalArgumentException before any row is read, which is what happens if the table
          // schema and this mapping drift apart.
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          // Each iteration builds one complete Station from the current row, nested objects
          // included, before moving on.
          while(_cursor.moveToNext()) {
            final Station _item;
            final FuelService _tmpFuelService;
            final String _tmp;
            // The fuel service is read with no isNull check and converted. A null conversion
            // throws IllegalStateException, which aborts this whole run of the query, not just the
            // bad row.
            _tmp = _cursor.getString(_cursorIndexOfFuelService);
            final StationsConverters _tmp_1 = StationsConverters.INSTANCE;
            _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
            if (_tmpFuelService == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.p97.stations.data.network.response.gasstation.FuelService', but it was NULL.");
            }
            final String _tmpStoreId;
            // storeId is read directly with no null branch, matching the insert, which never
            // writes NULL here.
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            // The pump count comes back through getInt, the counterpart of the bindLong used on
            // insert.
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_2;
            // Two steps: a NULL column gives a null string, and a null string gives a null list
            // without calling the converter. Only non-NULL text reaches stringToStringList.
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            if (_tmp_2 == null) {
              _tmpServices = null;
            } else {
              final StationsConverters _tmp_3 = StationsConverters.INSTANCE;
              _tmpServices = StationsConverters.stringToStringList(_tmp_2);
            }
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_4;
            // Same guard for the pump list, so stringToIntList is called only with stored text.
            // That is different from the write side, where the list converter is called even for a
            // null list.
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            if (_tmp_4 == null) {
              _tmpUnavailablePumps = null;
            } else {
              final StationsConverters _tmp_5 = StationsConverters.INSTANCE;
              _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_4);
            }
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            // Nonzero means true. A stored 1 gives true, and a stored 0 gives false.
            _tmpIsSitePasscodeEnforced = _tmp_6 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_7 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_8 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_9;
            // Unlike the services column, the car wash converter is called even when the column is
            // NULL. The converter alone decides what NULL becomes, and the same holds for filter
            // product, partner store info and loyalty service below.
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            final StationsConverters _tmp_10 = StationsConverters.INSTANCE;
            _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_9);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_11 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            final StationsConverters _tmp_13 = StationsConverters.INSTANCE;
            // The filter product text, or null, goes to stringToFuelProduct; this mirrors the
            // single converter call on the write side.
            _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_12);
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final boolean _tmpIsOnline;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_14 != 0;
            final List<CustomProperties> _tmpCustomProperties;
            final String _tmp_15;
            // Custom properties are read without an isNull check and then required to be non-null.
            // A row whose text converts to null stops the whole run with IllegalStateException.
            _tmp_15 = _cursor.getString(_cursorIndexOfCustomProperties);
            final StationsConverters _tmp_16 = StationsConverters.INSTANCE;
            _tmpCustomProperties = StationsConverters.stringToCustomProperties(_tmp_15);
            if (_tmpCustomProperties == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.p97.stations.data.network.response.gasstation.CustomProperties>', but it was NULL.");
            }
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            final StationsConverters _tmp_18 = StationsConverters.INSTANCE;
            _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_17);
            final LoyaltyServiceInfo _tmpLoyaltyService;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLoyaltyService);
            }
            final StationsConverters _tmp_20 = StationsConverters.INSTANCE;
            _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19);
            final OperationTime _tmpHoursOfOperation;
            // Builds hours only if at least one of the fourteen columns is not NULL. A row with
            // only mondayOpen and mondayClose set gives an OperationTime holding those two values
            // and twelve nulls. A row with all fourteen NULL gives a null hours object.
            if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              // The arguments are the seven opening times Sunday to Saturday, then the seven
              // closing times, the same order as columns 23 to 36 on insert.
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            }  else  {
              _tmpHoursOfOperation = null;
            }
            final GeoLocation _tmpGeoLocation;
            final double _tmpLatitude;
            // The coordinates are read with getDouble and no NULL check, so a GeoLocation is built
            // for every row.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            final Address _tmpAddress;
            // The address is built only if any of its five columns is not NULL. This is the reader
            // half of the rule the insert follows when it writes five NULLs for a missing Address.
            if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              // The constructor order is street, city, state code, postal code, country code, the
              // same order as parameters 39 to 43.
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            }  else  {
              _tmpAddress = null;
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            final boolean _tmpAllowInsidePayment;
            final int _tmp_21;
            // Each payment flag has its own column and is turned back into a boolean by the same
            // nonzero test.
            _tmp_21 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
            _tmpAllowInsidePayment = _tmp_21 != 0;
            final boolean _tmpAllowOutsidePayment;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
            _tmpAllowOutsidePayment = _tmp_22 != 0;
            final boolean _tmpAllowScan;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfAllowScan);
            _tmpAllowScan = _tmp_23 != 0;
            final boolean _tmpAllowOrderAhead;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
            _tmpAllowOrderAhead = _tmp_24 != 0;
            final boolean _tmpPaymentsOffline;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
            _tmpPaymentsOffline = _tmp_25 != 0;
            final boolean _tmpAllowPostPay;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfAllowPostPay);
            _tmpAllowPostPay = _tmp_26 != 0;
            // Always constructed, even when all six flags are false, because there is no all-NULL
            // test for these columns.
            _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            // Station's constructor order is not the column order: hours and location come among
            // the first six arguments, while their columns sit near the end. Each argument must
            // line up with Station's constructor, not with the SELECT.
            _item = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
            _result.add(_item);
          }
          // The LiveData delivers this list as its new value. Every run returns a new list, so
          // observers never see a list change after it was handed to them.
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The pooled query stays
          // held for the next run.
          _cursor.close();
        }
      }

      // Tied to the callable's lifetime: once the LiveData and this callable can be garbage
      // collected, the pooled query is given back.
      @Override
      protected void finalize() {
        // Releases the pooled query so that its slot can serve a later acquire.
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of the stations inside a latitude and longitude box. BETWEEN includes both
   * ends, so with latMin 40.0, latMax 41.0, longMin -75.0 and longMax -74.0, a station at exactly
   * 41.0, -74.0 is included. The bounds are used as given, so a latMin larger than latMax matches
   * no row.
   */
  @Override
  public LiveData<List<Station>> getStoresForArea(final double latMin, final double latMax,
      final double longMin, final double longMax) {
    // Plain numeric comparisons on the stored latitude and longitude; there is no distance
    // calculation, so the result is a rectangle in degrees.
    final String _sql = "SELECT * FROM Station WHERE (latitude BETWEEN ? AND ?) AND (longitude BETWEEN ? AND ?)";
    // The four bounds are bound once here, and every later run of the LiveData reuses them. A
    // moved map area needs a new call and a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latMin);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latMax);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longMin);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longMax);
    // The query reruns after any write to Station, even one that touches a station outside the
    // box.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        // Same cursor setup as getAll; the two readers differ only in the WHERE clause and the
        // bound arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups are repeated here rather than shared with getAll. A renamed column must
          // therefore be changed in each reader.
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // An area with no stations produces an empty list, which the LiveData delivers like any
          // other result.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          // Rows come in whatever order SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final Station _item;
            final FuelService _tmpFuelService;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFuelService);
            final StationsConverters _tmp_1 = StationsConverters.INSTANCE;
            // As in every reader, a fuel service that converts to null throws and ends this run
            // without delivering a list.
            _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
            if (_tmpFuelService == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.p97.stations.data.network.response.gasstation.FuelService', but it was NULL.");
            }
            final String _tmpStoreId;
            // storeId needs no NULL branch because the insert always binds a value for it.
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            // A stored NULL gives a null services list; only non-NULL text reaches
            // stringToStringList.
            if (_tmp_2 == null) {
              _tmpServices = null;
            } else {
              final StationsConverters _tmp_3 = StationsConverters.INSTANCE;
              _tmpServices = StationsConverters.stringToStringList(_tmp_2);
            }
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            // The pump list follows the same two-step null guard as services.
            if (_tmp_4 == null) {
              _tmpUnavailablePumps = null;
            } else {
              final StationsConverters _tmp_5 = StationsConverters.INSTANCE;
              _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_4);
            }
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            // Flags are rebuilt with a nonzero test, matching the 1 or 0 written on insert.
            _tmpIsSitePasscodeEnforced = _tmp_6 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_7 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_8 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            final StationsConverters _tmp_10 = StationsConverters.INSTANCE;
            // The car wash column is passed to its converter even when it is NULL.
            _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_9);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_11 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            final StationsConverters _tmp_13 = StationsConverters.INSTANCE;
            // The filter product converter likewise receives null for a NULL column.
            _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_12);
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final boolean _tmpIsOnline;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_14 != 0;
            final List<CustomProperties> _tmpCustomProperties;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCustomProperties);
            final StationsConverters _tmp_16 = StationsConverters.INSTANCE;
            // A custom properties value that converts to null throws IllegalStateException and
            // stops this run.
            _tmpCustomProperties = StationsConverters.stringToCustomProperties(_tmp_15);
            if (_tmpCustomProperties == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.p97.stations.data.network.response.gasstation.CustomProperties>', but it was NULL.");
            }
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            final StationsConverters _tmp_18 = StationsConverters.INSTANCE;
            _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_17);
            final LoyaltyServiceInfo _tmpLoyaltyService;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLoyaltyService);
            }
            final StationsConverters _tmp_20 = StationsConverters.INSTANCE;
            _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19);
            final OperationTime _tmpHoursOfOperation;
            // Hours become null only when all fourteen day columns are NULL; one set value is
            // enough to build an OperationTime.
            if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              // Opening times first, then closing times, each running Sunday to Saturday.
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            }  else  {
              _tmpHoursOfOperation = null;
            }
            final GeoLocation _tmpGeoLocation;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            // The location is always present. Its coordinates are the same values the WHERE clause
            // just tested against the box.
            _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            final Address _tmpAddress;
            // The address becomes null only when all five of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              // Any subset of the five address parts can be null here; only the all-null case is
              // collapsed to a null Address.
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            }  else  {
              _tmpAddress = null;
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            final boolean _tmpAllowInsidePayment;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
            _tmpAllowInsidePayment = _tmp_21 != 0;
            final boolean _tmpAllowOutsidePayment;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
            _tmpAllowOutsidePayment = _tmp_22 != 0;
            final boolean _tmpAllowScan;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfAllowScan);
            _tmpAllowScan = _tmp_23 != 0;
            final boolean _tmpAllowOrderAhead;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
            _tmpAllowOrderAhead = _tmp_24 != 0;
            final boolean _tmpPaymentsOffline;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
            _tmpPaymentsOffline = _tmp_25 != 0;
            final boolean _tmpAllowPostPay;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfAllowPostPay);
            _tmpAllowPostPay = _tmp_26 != 0;
            // The six payment flags are always wrapped in an object, never left null.
            _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            // The argument order follows Station's constructor, the same as in the other readers.
            _item = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
            _result.add(_item);
          }
          // The list is the LiveData's new value for this run; an empty box gives an empty list.
          return _result;
        } finally {
          // Closing the cursor here does not release the pooled query, which finalize handles.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the four-argument query back to the pool once this LiveData's callable is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the calling thread and returns a plain list, with no observation. Stations
   * whose ids have no row are simply missing from the result.
   */
  @Override
  public List<Station> loadAllByIds(final int[] stationsIDS) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time because the number of placeholders depends on the array
    // length.
    _stringBuilder.append("SELECT * FROM Station WHERE storeId IN (");
    // A null array throws NullPointerException here. An empty array produces "IN ()", which SQLite
    // accepts and which matches no rows, so the result is an empty list.
    final int _inputSize = stationsIDS.length;
    // For ids {3, 8} the SQL becomes SELECT * FROM Station WHERE storeId IN (?,?), with one
    // placeholder per element.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length, so the pooled query is acquired with room for
    // exactly the bound ids.
    final int _argCount = 0 + _inputSize;
    // Taken from Room's pool and released in the finally below, since this query runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each int is bound with bindLong at positions 1 to n in array order. A duplicate id binds
    // twice, but IN matches each row at most once, so duplicates don't repeat stations in the
    // result.
    for (int _item : stationsIDS) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Same guard as the write methods: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs here, at the moment of the call, and no transaction is opened around it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups happen before any row is read, so a missing column fails before the list is
      // built.
      final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
      final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
      final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
      final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
      final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
      final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
      final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
      final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
      final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
      final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
      final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
      final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
      final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
      final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
      final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
      final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
      final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
      final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
      final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
      final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
      final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
      final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
      final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
      final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
      final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
      final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
      final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
      final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
      final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
      // The order follows SQLite's result, not the order of the ids array, since there is no ORDER
      // BY. Callers that need the array order must sort the list themselves.
      final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
      // Each matching row becomes one Station; rows are not merged or filtered further.
      while(_cursor.moveToNext()) {
        final Station _item_1;
        final FuelService _tmpFuelService;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFuelService);
        final StationsConverters _tmp_1 = StationsConverters.INSTANCE;
        // From this direct call, a fuel service that converts to null throws straight to the
        // caller, after the finally has closed the cursor and released the query.
        _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
        if (_tmpFuelService == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.p97.stations.data.network.response.gasstation.FuelService', but it was NULL.");
        }
        final String _tmpStoreId;
        // storeId is read as text even though the ids were bound as integers.
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final int _tmpNumberOfPumps;
        _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
        final String _tmpFuelBrand;
        if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
          _tmpFuelBrand = null;
        } else {
          _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
        }
        final List<String> _tmpServices;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfServices);
        }
        // A NULL services column again leaves the list null without calling the converter.
        if (_tmp_2 == null) {
          _tmpServices = null;
        } else {
          final StationsConverters _tmp_3 = StationsConverters.INSTANCE;
          _tmpServices = StationsConverters.stringToStringList(_tmp_2);
        }
        final List<Integer> _tmpUnavailablePumps;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUnavailablePumps);
        }
        if (_tmp_4 == null) {
          _tmpUnavailablePumps = null;
        } else {
          final StationsConverters _tmp_5 = StationsConverters.INSTANCE;
          _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_4);
        }
        final boolean _tmpIsSitePasscodeEnforced;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
        _tmpIsSitePasscodeEnforced = _tmp_6 != 0;
        final boolean _tmpIsFullService;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFullService);
        _tmpIsFullService = _tmp_7 != 0;
        final String _tmpStationImageUrl;
        if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
          _tmpStationImageUrl = null;
        } else {
          _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // The favorite flag read here reflects the last insert or update, whichever wrote this row
        // last.
        _tmpIsFavorite = _tmp_8 != 0;
        final CarWashService _tmpCarWashService;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCarWashService)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCarWashService);
        }
        final StationsConverters _tmp_10 = StationsConverters.INSTANCE;
        // The car wash converter receives null for a NULL column, as in the other readers.
        _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_9);
        final int _tmpGeofenceDistanceMeters;
        _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
        final boolean _tmpHardGeofenceEnforced;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
        _tmpHardGeofenceEnforced = _tmp_11 != 0;
        final FuelProduct _tmpFilterProduct;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfFilterProduct);
        }
        final StationsConverters _tmp_13 = StationsConverters.INSTANCE;
        _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_12);
        final String _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        final boolean _tmpIsOnline;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_14 != 0;
        final List<CustomProperties> _tmpCustomProperties;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfCustomProperties);
        final StationsConverters _tmp_16 = StationsConverters.INSTANCE;
        // A custom properties value that converts to null aborts the whole call with
        // IllegalStateException.
        _tmpCustomProperties = StationsConverters.stringToCustomProperties(_tmp_15);
        if (_tmpCustomProperties == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.p97.stations.data.network.response.gasstation.CustomProperties>', but it was NULL.");
        }
        final PartnerStoreInfo _tmpPartnerStoreInfo;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
        }
        final StationsConverters _tmp_18 = StationsConverters.INSTANCE;
        _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_17);
        final LoyaltyServiceInfo _tmpLoyaltyService;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLoyaltyService);
        }
        final StationsConverters _tmp_20 = StationsConverters.INSTANCE;
        _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19);
        final OperationTime _tmpHoursOfOperation;
        // Hours are built when any of the fourteen columns holds a value and left null otherwise.
        if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
          final String _tmpSundayOpen;
          if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
            _tmpSundayOpen = null;
          } else {
            _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
          }
          final String _tmpMondayOpen;
          if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
            _tmpMondayOpen = null;
          } else {
            _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
          }
          final String _tmpTuesdayOpen;
          if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
            _tmpTuesdayOpen = null;
          } else {
            _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
          }
          final String _tmpWednesdayOpen;
          if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
            _tmpWednesdayOpen = null;
          } else {
            _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
          }
          final String _tmpThursdayOpen;
          if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
            _tmpThursdayOpen = null;
          } else {
            _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
          }
          final String _tmpFridayOpen;
          if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
            _tmpFridayOpen = null;
          } else {
            _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
          }
          final String _tmpSaturdayOpen;
          if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
            _tmpSaturdayOpen = null;
          } else {
            _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
          }
          final String _tmpSundayClose;
          if (_cursor.isNull(_cursorIndexOfSundayClose)) {
            _tmpSundayClose = null;
          } else {
            _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
          }
          final String _tmpMondayClose;
          if (_cursor.isNull(_cursorIndexOfMondayClose)) {
            _tmpMondayClose = null;
          } else {
            _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
          }
          final String _tmpTuesdayClose;
          if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
            _tmpTuesdayClose = null;
          } else {
            _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
          }
          final String _tmpWednesdayClose;
          if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
            _tmpWednesdayClose = null;
          } else {
            _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
          }
          final String _tmpThursdayClose;
          if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
            _tmpThursdayClose = null;
          } else {
            _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
          }
          final String _tmpFridayClose;
          if (_cursor.isNull(_cursorIndexOfFridayClose)) {
            _tmpFridayClose = null;
          } else {
            _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
          }
          final String _tmpSaturdayClose;
          if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
            _tmpSaturdayClose = null;
          } else {
            _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
          }
          // The fourteen values are passed in the fixed order of Sunday to Saturday opens, then
          // Sunday to Saturday closes.
          _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
        }  else  {
          _tmpHoursOfOperation = null;
        }
        final GeoLocation _tmpGeoLocation;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        // The location is built from the two REAL columns with no null handling.
        _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
        final Address _tmpAddress;
        // The address is collapsed to null only when street, city, state code, postal code and
        // country code are all NULL.
        if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryIsoCode;
          if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null;
          } else {
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
          }
          _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
        }  else  {
          _tmpAddress = null;
        }
        final MobilePaymentStatus _tmpMobilePaymentStatus;
        final boolean _tmpAllowInsidePayment;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
        _tmpAllowInsidePayment = _tmp_21 != 0;
        final boolean _tmpAllowOutsidePayment;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
        _tmpAllowOutsidePayment = _tmp_22 != 0;
        final boolean _tmpAllowScan;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAllowScan);
        _tmpAllowScan = _tmp_23 != 0;
        final boolean _tmpAllowOrderAhead;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
        _tmpAllowOrderAhead = _tmp_24 != 0;
        final boolean _tmpPaymentsOffline;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
        _tmpPaymentsOffline = _tmp_25 != 0;
        final boolean _tmpAllowPostPay;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfAllowPostPay);
        _tmpAllowPostPay = _tmp_26 != 0;
        // The payment status is always built from its six integer columns.
        _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
        // Each Station is assembled with the same constructor call the other readers use, so field
        // meaning stays identical across them.
        _item_1 = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
        _result.add(_item_1);
      }
      // Returned only after every row has mapped; a failure in any row means no list at all.
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here because the query ran once, unlike in
      // the LiveData readers, which keep their query until finalize.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one station by storeId on the calling thread. It returns null when no row matches.
   */
  @Override
  public Station find(final String id) {
    final String _sql = "SELECT * FROM Station WHERE storeId = ?";
    // One-argument query from the pool, released in this method's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound with bindString and no null branch, so a real id is expected.
    _statement.bindString(_argIndex, id);
    // Blocking read, so the same guard as the other direct calls applies.
    __db.assertNotSuspendingTransaction();
    // Runs immediately, outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The full column set is resolved even though at most one row is mapped.
      final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
      final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
      final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
      final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
      final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
      final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
      final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
      final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
      final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
      final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
      final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
      final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
      final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
      final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
      final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
      final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
      final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
      final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
      final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
      final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
      final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
      final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
      final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
      final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
      final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
      final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
      final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
      final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
      final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
      // Declared final and assigned in both branches below, so the method returns either a built
      // Station or null.
      final Station _result;
      // Only the first row is mapped. If several rows shared a storeId, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final FuelService _tmpFuelService;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFuelService);
        final StationsConverters _tmp_1 = StationsConverters.INSTANCE;
        // A fuel service that converts to null throws IllegalStateException instead of returning a
        // partial Station.
        _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
        if (_tmpFuelService == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.p97.stations.data.network.response.gasstation.FuelService', but it was NULL.");
        }
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final int _tmpNumberOfPumps;
        _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
        final String _tmpFuelBrand;
        if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
          _tmpFuelBrand = null;
        } else {
          _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
        }
        final List<String> _tmpServices;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfServices);
        }
        if (_tmp_2 == null) {
          _tmpServices = null;
        } else {
          final StationsConverters _tmp_3 = StationsConverters.INSTANCE;
          _tmpServices = StationsConverters.stringToStringList(_tmp_2);
        }
        final List<Integer> _tmpUnavailablePumps;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUnavailablePumps);
        }
        if (_tmp_4 == null) {
          _tmpUnavailablePumps = null;
        } else {
          final StationsConverters _tmp_5 = StationsConverters.INSTANCE;
          _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_4);
        }
        final boolean _tmpIsSitePasscodeEnforced;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
        _tmpIsSitePasscodeEnforced = _tmp_6 != 0;
        final boolean _tmpIsFullService;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFullService);
        _tmpIsFullService = _tmp_7 != 0;
        final String _tmpStationImageUrl;
        if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
          _tmpStationImageUrl = null;
        } else {
          _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_8 != 0;
        final CarWashService _tmpCarWashService;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCarWashService)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCarWashService);
        }
        final StationsConverters _tmp_10 = StationsConverters.INSTANCE;
        _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_9);
        final int _tmpGeofenceDistanceMeters;
        _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
        final boolean _tmpHardGeofenceEnforced;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
        _tmpHardGeofenceEnforced = _tmp_11 != 0;
        final FuelProduct _tmpFilterProduct;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfFilterProduct);
        }
        final StationsConverters _tmp_13 = StationsConverters.INSTANCE;
        _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_12);
        final String _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        final boolean _tmpIsOnline;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_14 != 0;
        final List<CustomProperties> _tmpCustomProperties;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfCustomProperties);
        final StationsConverters _tmp_16 = StationsConverters.INSTANCE;
        // As in the list readers, a custom properties value that converts to null is treated as a
        // corrupt row and throws.
        _tmpCustomProperties = StationsConverters.stringToCustomProperties(_tmp_15);
        if (_tmpCustomProperties == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.p97.stations.data.network.response.gasstation.CustomProperties>', but it was NULL.");
        }
        final PartnerStoreInfo _tmpPartnerStoreInfo;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
        }
        final StationsConverters _tmp_18 = StationsConverters.INSTANCE;
        _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_17);
        final LoyaltyServiceInfo _tmpLoyaltyService;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLoyaltyService);
        }
        final StationsConverters _tmp_20 = StationsConverters.INSTANCE;
        _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19);
        final OperationTime _tmpHoursOfOperation;
        // Same hours rule as the list readers: null only when all fourteen day columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
          final String _tmpSundayOpen;
          if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
            _tmpSundayOpen = null;
          } else {
            _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
          }
          final String _tmpMondayOpen;
          if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
            _tmpMondayOpen = null;
          } else {
            _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
          }
          final String _tmpTuesdayOpen;
          if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
            _tmpTuesdayOpen = null;
          } else {
            _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
          }
          final String _tmpWednesdayOpen;
          if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
            _tmpWednesdayOpen = null;
          } else {
            _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
          }
          final String _tmpThursdayOpen;
          if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
            _tmpThursdayOpen = null;
          } else {
            _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
          }
          final String _tmpFridayOpen;
          if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
            _tmpFridayOpen = null;
          } else {
            _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
          }
          final String _tmpSaturdayOpen;
          if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
            _tmpSaturdayOpen = null;
          } else {
            _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
          }
          final String _tmpSundayClose;
          if (_cursor.isNull(_cursorIndexOfSundayClose)) {
            _tmpSundayClose = null;
          } else {
            _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
          }
          final String _tmpMondayClose;
          if (_cursor.isNull(_cursorIndexOfMondayClose)) {
            _tmpMondayClose = null;
          } else {
            _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
          }
          final String _tmpTuesdayClose;
          if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
            _tmpTuesdayClose = null;
          } else {
            _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
          }
          final String _tmpWednesdayClose;
          if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
            _tmpWednesdayClose = null;
          } else {
            _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
          }
          final String _tmpThursdayClose;
          if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
            _tmpThursdayClose = null;
          } else {
            _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
          }
          final String _tmpFridayClose;
          if (_cursor.isNull(_cursorIndexOfFridayClose)) {
            _tmpFridayClose = null;
          } else {
            _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
          }
          final String _tmpSaturdayClose;
          if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
            _tmpSaturdayClose = null;
          } else {
            _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
          }
          _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
        }  else  {
          _tmpHoursOfOperation = null;
        }
        final GeoLocation _tmpGeoLocation;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        // The location is always built, so a found Station never has a null GeoLocation.
        _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
        final Address _tmpAddress;
        // The address is null only when its five columns are all NULL.
        if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryIsoCode;
          if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null;
          } else {
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
          }
          _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
        }  else  {
          _tmpAddress = null;
        }
        final MobilePaymentStatus _tmpMobilePaymentStatus;
        final boolean _tmpAllowInsidePayment;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
        _tmpAllowInsidePayment = _tmp_21 != 0;
        final boolean _tmpAllowOutsidePayment;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
        _tmpAllowOutsidePayment = _tmp_22 != 0;
        final boolean _tmpAllowScan;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAllowScan);
        _tmpAllowScan = _tmp_23 != 0;
        final boolean _tmpAllowOrderAhead;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
        _tmpAllowOrderAhead = _tmp_24 != 0;
        final boolean _tmpPaymentsOffline;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
        _tmpPaymentsOffline = _tmp_25 != 0;
        final boolean _tmpAllowPostPay;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfAllowPostPay);
        _tmpAllowPostPay = _tmp_26 != 0;
        // The payment status is always present on a found Station.
        _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
        // Built with the same constructor order as the list readers.
        _result = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
      } else {
        // No row with this storeId: the caller gets null rather than an exception.
        _result = null;
      }
      // Either the one mapped Station or null.
      return _result;
    } finally {
      // Cursor and pooled query are both freed because this is a one-shot read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of find. It emits null when no row matches, and emits null again after the
   * station is deleted. It reruns on any write to Station, even one that does not touch this
   * storeId, so observers may receive an equal Station again.
   */
  @Override
  public LiveData<Station> findBy(final String id) {
    final String _sql = "SELECT * FROM Station WHERE storeId = ?";
    // Pooled one-argument query, kept until finalize because every run of the LiveData reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once; every later run looks up the same storeId.
    _statement.bindString(_argIndex, id);
    // Any change to the Station table reruns this lookup outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<Station>() {
      @Override
      public Station call() throws Exception {
        // Each run opens a new cursor on the shared pooled query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // Assigned in both branches, so each run delivers a Station or null.
          final Station _result;
          // Only the first matching row is mapped on each run.
          if(_cursor.moveToFirst()) {
            final FuelService _tmpFuelService;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFuelService);
            final StationsConverters _tmp_1 = StationsConverters.INSTANCE;
            // A fuel service that converts to null throws here and ends this run without a new
            // value.
            _tmpFuelService = StationsConverters.stringToFuelService(_tmp);
            if (_tmpFuelService == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.p97.stations.data.network.response.gasstation.FuelService', but it was NULL.");
            }
            final String _tmpStoreId;
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            if (_tmp_2 == null) {
              _tmpServices = null;
            } else {
              final StationsConverters _tmp_3 = StationsConverters.INSTANCE;
              _tmpServices = StationsConverters.stringToStringList(_tmp_2);
            }
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            if (_tmp_4 == null) {
              _tmpUnavailablePumps = null;
            } else {
              final StationsConverters _tmp_5 = StationsConverters.INSTANCE;
              _tmpUnavailablePumps = StationsConverters.stringToIntList(_tmp_4);
            }
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            _tmpIsSitePasscodeEnforced = _tmp_6 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_7 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // The favorite flag comes back with the nonzero test, so a favorite set through update
            // shows up on the next run.
            _tmpIsFavorite = _tmp_8 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            final StationsConverters _tmp_10 = StationsConverters.INSTANCE;
            _tmpCarWashService = StationsConverters.stringToCarWashService(_tmp_9);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_11 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            final StationsConverters _tmp_13 = StationsConverters.INSTANCE;
            _tmpFilterProduct = StationsConverters.stringToFuelProduct(_tmp_12);
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final boolean _tmpIsOnline;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_14 != 0;
            final List<CustomProperties> _tmpCustomProperties;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCustomProperties);
            final StationsConverters _tmp_16 = StationsConverters.INSTANCE;
            // Custom properties that convert to null throw instead of producing a Station.
            _tmpCustomProperties = StationsConverters.stringToCustomProperties(_tmp_15);
            if (_tmpCustomProperties == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.p97.stations.data.network.response.gasstation.CustomProperties>', but it was NULL.");
            }
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            final StationsConverters _tmp_18 = StationsConverters.INSTANCE;
            _tmpPartnerStoreInfo = StationsConverters.stringToPartnerStoreInfo(_tmp_17);
            final LoyaltyServiceInfo _tmpLoyaltyService;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLoyaltyService);
            }
            final StationsConverters _tmp_20 = StationsConverters.INSTANCE;
            _tmpLoyaltyService = StationsConverters.stringToLoyaltyServiceInfo(_tmp_19);
            final OperationTime _tmpHoursOfOperation;
            // Hours are rebuilt only when at least one of the fourteen day columns is not NULL.
            if (!(_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose))) {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            }  else  {
              _tmpHoursOfOperation = null;
            }
            final GeoLocation _tmpGeoLocation;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            // The location is always built from the two stored coordinates.
            _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            final Address _tmpAddress;
            // The address is null only when all five of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode))) {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            }  else  {
              _tmpAddress = null;
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            final boolean _tmpAllowInsidePayment;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
            _tmpAllowInsidePayment = _tmp_21 != 0;
            final boolean _tmpAllowOutsidePayment;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
            _tmpAllowOutsidePayment = _tmp_22 != 0;
            final boolean _tmpAllowScan;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfAllowScan);
            _tmpAllowScan = _tmp_23 != 0;
            final boolean _tmpAllowOrderAhead;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
            _tmpAllowOrderAhead = _tmp_24 != 0;
            final boolean _tmpPaymentsOffline;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
            _tmpPaymentsOffline = _tmp_25 != 0;
            final boolean _tmpAllowPostPay;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfAllowPostPay);
            _tmpAllowPostPay = _tmp_26 != 0;
            // The payment flags always form an object, even when all six are false.
            _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            // Same constructor order as every other reader.
            _result = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
          } else {
            // Emitted as the LiveData value when no station has this storeId, for example right
            // after deleteAll.
            _result = null;
          }
          // Delivered to the LiveData as this run's result.
          return _result;
        } finally {
          // The cursor is closed each run; the pooled query stays for the next one.
          _cursor.close();
        }
      }

      // Ties the query's release to the collection of this LiveData's callable.
      @Override
      protected void finalize() {
        // Returns the pooled one-argument query once this LiveData is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * The empty list means no converter instances have to be supplied when the database is built.
   * This class reaches StationsConverters only through its static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
