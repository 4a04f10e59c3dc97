/*
 * Stores Transaction rows in the `transactions` SQLite table through Room and reads them back in
 * pages. The constructor builds three reusable statements on the shared RoomDatabase: an upsert
 * that replaces any row colliding on a unique key, a delete by transactionId, and a delete of
 * every row. Each write method passes a Callable to CoroutinesRoom.execute, which runs it and
 * resumes the given Continuation with Unit. Every write wraps its work in a database transaction,
 * so a failure leaves no partial change. The two read methods wrap the same full-table SELECT in a
 * legacy DataSource.Factory and a Paging 3 PagingSource, and both map cursor rows to Transaction
 * objects column by column.
 */
package com.p97.transactions.data.local;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.transactions.data.response.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDAO_Impl implements TransactionDAO {
  // The database that every adapter, shared statement and paging source below is bound to; it also
  // opens and closes each transaction.
  private final RoomDatabase __db;

  // Upsert adapter; insert(list) binds and runs its statement once per element.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // Delete adapter keyed only by transactionId; any other field of the Transaction passed in is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Transaction> __deletionAdapterOfTransaction;

  // One compiled DELETE statement reused across calls; every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        // The 17 placeholders follow this column order, and bind below fills them by position, so
        // adding, removing or reordering a column means renumbering every bind index after it.
        return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`invoiceId`,`storeName`,`storeAddress`,`city`,`stateCode`,`postalCode`,`posDateTimeUtc`,`posDateTimeLocal`,`utcOffsetSeconds`,`printedTotalAmount`,`totalAmount`,`terminalType`,`fuelBrand`,`currency`,`currencyCode`,`stationImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Transaction value) {
        // transactionId and invoiceId are bound without a null check; bindString rejects null, so
        // a Transaction without an id fails the whole insert batch.
        stmt.bindString(1, value.getTransactionId());
        stmt.bindLong(2, value.getInvoiceId());
        // Each nullable text field goes through the same test: null becomes SQL NULL, because
        // bindString cannot take null.
        if (value.getStoreName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreName());
        }
        if (value.getStoreAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateCode());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostalCode());
        }
        if (value.getPosDateTimeUtc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosDateTimeUtc());
        }
        if (value.getPosDateTimeLocal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPosDateTimeLocal());
        }
        // The primitive int offset is widened to long; for example, -18000 is stored as the
        // integer -18000.
        stmt.bindLong(10, value.getUtcOffsetSeconds());
        // The printed total is stored as text, separate from the numeric totalAmount in column 12,
        // so its formatting survives exactly as given.
        if (value.getPrintedTotalAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrintedTotalAmount());
        }
        // totalAmount is a boxed Double and is unboxed only after the null test; a null amount is
        // stored as SQL NULL instead of throwing NullPointerException.
        if (value.getTotalAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getTotalAmount());
        }
        if (value.getTerminalType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTerminalType());
        }
        if (value.getFuelBrand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFuelBrand());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCurrency());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencyCode());
        }
        if (value.getStationImageUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStationImageUrl());
        }
      }
    };
    this.__deletionAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      protected String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "DELETE FROM `transactions` WHERE `transactionId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Transaction value) {
        // Only the key is bound; it must be non-null for the same reason as in the insert adapter.
        stmt.bindString(1, value.getTransactionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every transaction row is removed; the remote keys table is a
        // separate table and is not touched.
        final String _query = "DELETE FROM transactions";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Transaction> transactions,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room that the block runs inside a transaction, so it is dispatched where
    // Room runs its transactional work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A single transaction around the whole list means a failure on, say, the third of five
        // rows rolls back the first two as well; an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransaction.insert(transactions);
          // This must be reached before endTransaction for the work to commit; if an exception
          // skips it, endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block ends the transaction on every path, so an exception never leaves it
          // open on this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Transaction transaction,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this Transaction's id and runs the DELETE; the returned row count is not
          // used.
          __deletionAdapterOfTransaction.handle(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared statement, or a fresh one if another caller holds it; the
        // outer finally returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The transaction begins inside the acquire try, so the statement is still released if
          // beginTransaction or the delete throws.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Transaction> getAll() {
    // With no ORDER BY, rows come back in whatever order SQLite yields, and page boundaries follow
    // that order.
    final String _sql = "SELECT * FROM transactions";
    // The query takes no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Transaction>() {
      @Override
      public LimitOffsetDataSource<Transaction> create() {
        // The false flag runs page loads outside a transaction, and the true flag registers an
        // observer on `transactions` at once; any write through the methods above invalidates the
        // source, and the Paging library then calls create for a new one.
        return new LimitOffsetDataSource<Transaction>(__db, _statement, false, true, "transactions") {
          @Override
          protected List<Transaction> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page, not once per row;
            // getColumnIndexOrThrow throws if the table lacks a column, for example after a schema
            // change.
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceId");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(cursor, "storeName");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(cursor, "storeAddress");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(cursor, "stateCode");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            final int _cursorIndexOfPosDateTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "posDateTimeUtc");
            final int _cursorIndexOfPosDateTimeLocal = CursorUtil.getColumnIndexOrThrow(cursor, "posDateTimeLocal");
            final int _cursorIndexOfUtcOffsetSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "utcOffsetSeconds");
            final int _cursorIndexOfPrintedTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "printedTotalAmount");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
            final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(cursor, "terminalType");
            final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(cursor, "fuelBrand");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
            final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "stationImageUrl");
            // The list is sized to the rows in this page's cursor, not to the whole table.
            final List<Transaction> _result = new ArrayList<Transaction>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Transaction _item;
              final String _tmpTransactionId;
              // The id and invoiceId are read without an isNull test; a NULL invoiceId would come
              // back as 0.
              _tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
              final long _tmpInvoiceId;
              _tmpInvoiceId = cursor.getLong(_cursorIndexOfInvoiceId);
              final String _tmpStoreName;
              // Each nullable column is tested with isNull first, so SQL NULL maps to a null
              // field.
              if (cursor.isNull(_cursorIndexOfStoreName)) {
                _tmpStoreName = null;
              } else {
                _tmpStoreName = cursor.getString(_cursorIndexOfStoreName);
              }
              final String _tmpStoreAddress;
              if (cursor.isNull(_cursorIndexOfStoreAddress)) {
                _tmpStoreAddress = null;
              } else {
                _tmpStoreAddress = cursor.getString(_cursorIndexOfStoreAddress);
              }
              final String _tmpCity;
              if (cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpPosDateTimeUtc;
              if (cursor.isNull(_cursorIndexOfPosDateTimeUtc)) {
                _tmpPosDateTimeUtc = null;
              } else {
                _tmpPosDateTimeUtc = cursor.getString(_cursorIndexOfPosDateTimeUtc);
              }
              final String _tmpPosDateTimeLocal;
              if (cursor.isNull(_cursorIndexOfPosDateTimeLocal)) {
                _tmpPosDateTimeLocal = null;
              } else {
                _tmpPosDateTimeLocal = cursor.getString(_cursorIndexOfPosDateTimeLocal);
              }
              final int _tmpUtcOffsetSeconds;
              // Read back as int, which matches the int written by the insert adapter.
              _tmpUtcOffsetSeconds = cursor.getInt(_cursorIndexOfUtcOffsetSeconds);
              final String _tmpPrintedTotalAmount;
              if (cursor.isNull(_cursorIndexOfPrintedTotalAmount)) {
                _tmpPrintedTotalAmount = null;
              } else {
                _tmpPrintedTotalAmount = cursor.getString(_cursorIndexOfPrintedTotalAmount);
              }
              final Double _tmpTotalAmount;
              // Without the isNull test, getDouble would turn a NULL amount into 0.0 and lose the
              // difference between no amount and zero.
              if (cursor.isNull(_cursorIndexOfTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = cursor.getDouble(_cursorIndexOfTotalAmount);
              }
              final String _tmpTerminalType;
              if (cursor.isNull(_cursorIndexOfTerminalType)) {
                _tmpTerminalType = null;
              } else {
                _tmpTerminalType = cursor.getString(_cursorIndexOfTerminalType);
              }
              final String _tmpFuelBrand;
              if (cursor.isNull(_cursorIndexOfFuelBrand)) {
                _tmpFuelBrand = null;
              } else {
                _tmpFuelBrand = cursor.getString(_cursorIndexOfFuelBrand);
              }
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpCurrencyCode;
              if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final String _tmpStationImageUrl;
              if (cursor.isNull(_cursorIndexOfStationImageUrl)) {
                _tmpStationImageUrl = null;
              } else {
                _tmpStationImageUrl = cursor.getString(_cursorIndexOfStationImageUrl);
              }
              // Arguments are passed in column order; this must match the Transaction
              // constructor's parameter order.
              _item = new Transaction(_tmpTransactionId,_tmpInvoiceId,_tmpStoreName,_tmpStoreAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpPosDateTimeUtc,_tmpPosDateTimeLocal,_tmpUtcOffsetSeconds,_tmpPrintedTotalAmount,_tmpTotalAmount,_tmpTerminalType,_tmpFuelBrand,_tmpCurrency,_tmpCurrencyCode,_tmpStationImageUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public PagingSource<Integer, Transaction> getAllTransactions() {
    final String _sql = "SELECT * FROM transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource runs this SELECT with LIMIT and OFFSET for each load, uses the
    // Integer key as the row offset, and invalidates itself when the `transactions` table changes.
    return new LimitOffsetPagingSource<Transaction>(_statement, __db, "transactions") {
      @Override
      protected List<Transaction> convertRows(Cursor cursor) {
        // The mapping is the same as in getAll, so a change to Transaction's columns must be made
        // in both places.
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
        final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceId");
        final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(cursor, "storeName");
        final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(cursor, "storeAddress");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
        final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(cursor, "stateCode");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
        final int _cursorIndexOfPosDateTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "posDateTimeUtc");
        final int _cursorIndexOfPosDateTimeLocal = CursorUtil.getColumnIndexOrThrow(cursor, "posDateTimeLocal");
        final int _cursorIndexOfUtcOffsetSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "utcOffsetSeconds");
        final int _cursorIndexOfPrintedTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "printedTotalAmount");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
        final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(cursor, "terminalType");
        final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(cursor, "fuelBrand");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
        final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "stationImageUrl");
        final List<Transaction> _result = new ArrayList<Transaction>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Transaction _item;
          final String _tmpTransactionId;
          _tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
          final long _tmpInvoiceId;
          _tmpInvoiceId = cursor.getLong(_cursorIndexOfInvoiceId);
          final String _tmpStoreName;
          if (cursor.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = cursor.getString(_cursorIndexOfStoreName);
          }
          final String _tmpStoreAddress;
          if (cursor.isNull(_cursorIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = cursor.getString(_cursorIndexOfStoreAddress);
          }
          final String _tmpCity;
          if (cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpPosDateTimeUtc;
          if (cursor.isNull(_cursorIndexOfPosDateTimeUtc)) {
            _tmpPosDateTimeUtc = null;
          } else {
            _tmpPosDateTimeUtc = cursor.getString(_cursorIndexOfPosDateTimeUtc);
          }
          final String _tmpPosDateTimeLocal;
          if (cursor.isNull(_cursorIndexOfPosDateTimeLocal)) {
            _tmpPosDateTimeLocal = null;
          } else {
            _tmpPosDateTimeLocal = cursor.getString(_cursorIndexOfPosDateTimeLocal);
          }
          final int _tmpUtcOffsetSeconds;
          _tmpUtcOffsetSeconds = cursor.getInt(_cursorIndexOfUtcOffsetSeconds);
          final String _tmpPrintedTotalAmount;
          if (cursor.isNull(_cursorIndexOfPrintedTotalAmount)) {
            _tmpPrintedTotalAmount = null;
          } else {
            _tmpPrintedTotalAmount = cursor.getString(_cursorIndexOfPrintedTotalAmount);
          }
          final Double _tmpTotalAmount;
          if (cursor.isNull(_cursorIndexOfTotalAmount)) {
            _tmpTotalAmount = null;
          } else {
            _tmpTotalAmount = cursor.getDouble(_cursorIndexOfTotalAmount);
          }
          final String _tmpTerminalType;
          if (cursor.isNull(_cursorIndexOfTerminalType)) {
            _tmpTerminalType = null;
          } else {
            _tmpTerminalType = cursor.getString(_cursorIndexOfTerminalType);
          }
          final String _tmpFuelBrand;
          if (cursor.isNull(_cursorIndexOfFuelBrand)) {
            _tmpFuelBrand = null;
          } else {
            _tmpFuelBrand = cursor.getString(_cursorIndexOfFuelBrand);
          }
          final String _tmpCurrency;
          if (cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
          }
          final String _tmpCurrencyCode;
          if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final String _tmpStationImageUrl;
          if (cursor.isNull(_cursorIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null;
          } else {
            _tmpStationImageUrl = cursor.getString(_cursorIndexOfStationImageUrl);
          }
          _item = new Transaction(_tmpTransactionId,_tmpInvoiceId,_tmpStoreName,_tmpStoreAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpPosDateTimeUtc,_tmpPosDateTimeLocal,_tmpUtcOffsetSeconds,_tmpPrintedTotalAmount,_tmpTotalAmount,_tmpTerminalType,_tmpFuelBrand,_tmpCurrency,_tmpCurrencyCode,_tmpStationImageUrl);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Every column is text, integer or real, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
