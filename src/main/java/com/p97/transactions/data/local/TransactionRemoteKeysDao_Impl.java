/*
 * Stores one paging-key row per id in `transactions_remote_keys`, holding nullable previous and
 * next page numbers, and reads one row back by id. Writes use a batch upsert and a table-wide
 * delete, each inside a database transaction run through CoroutinesRoom.execute. getRemoteKeys
 * runs a cancellable read outside a transaction and resolves to null when no row has the id.
 */
package com.p97.transactions.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionRemoteKeysDao_Impl implements TransactionRemoteKeysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransactionRemoteKeys> __insertionAdapterOfTransactionRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemoteKeys;

  public TransactionRemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionRemoteKeys = new EntityInsertionAdapter<TransactionRemoteKeys>(__db) {
      @Override
      protected String createQuery() {
        // Writing keys for an id that already has a row replaces that row.
        return "INSERT OR REPLACE INTO `transactions_remote_keys` (`id`,`prevPage`,`nextPage`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TransactionRemoteKeys value) {
        // The id is bound without a null check, and bindString rejects null.
        stmt.bindString(1, value.getId());
        // Page numbers are boxed Integers; null is stored as SQL NULL and comes back as null from
        // getRemoteKeys, so it survives the round trip.
        if (value.getPrevPage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrevPage());
        }
        if (value.getNextPage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextPage());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every key row; the `transactions` table is not touched.
        final String _query = "DELETE FROM transactions_remote_keys";
        return _query;
      }
    };
  }

  @Override
  public Object addAllRemoteKeys(final List<TransactionRemoteKeys> remoteKeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All keys in the list commit together or roll back together.
          __insertionAdapterOfTransactionRemoteKeys.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern as the other shared deletes: the statement is released in the outer finally
        // even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemoteKeys.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemoteKeys(final String id,
      final Continuation<? super TransactionRemoteKeys> continuation) {
    final String _sql = "SELECT * FROM transactions_remote_keys WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id fills the single placeholder.
    _statement.bindString(1, id);
    // The signal lets the query be stopped if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionRemoteKeys>() {
      @Override
      public TransactionRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevPage = CursorUtil.getColumnIndexOrThrow(_cursor, "prevPage");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
          final TransactionRemoteKeys _result;
          // Only the first matching row is read; with no match the result is null, not an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpPrevPage;
            if (_cursor.isNull(_cursorIndexOfPrevPage)) {
              _tmpPrevPage = null;
            } else {
              _tmpPrevPage = _cursor.getInt(_cursorIndexOfPrevPage);
            }
            final Integer _tmpNextPage;
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new TransactionRemoteKeys(_tmpId,_tmpPrevPage,_tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released on every path, so neither leaks
          // when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No converters are needed, because the columns hold only text and integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
