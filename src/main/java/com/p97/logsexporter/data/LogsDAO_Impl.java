/*
 * Carries out the LogsDAO queries on a RoomDatabase. Each suspend method wraps its work in a
 * Callable and hands it to CoroutinesRoom.execute, which runs it away from the calling coroutine
 * and resumes the Continuation with the result. The boolean argument asks for Room's transaction
 * executor, and only the writes pass true. The insert and the two deletes reuse statements
 * prepared once in the constructor. The read turns every cursor row into a Log, in the order the
 * query returns them.
 */
package com.p97.logsexporter.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Shaped like a Room 2.6 generated DAO; every value goes into the SQL as a bound parameter. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogsDAO_Impl implements LogsDAO {
  private final RoomDatabase __db;

  // Binds one Log to the INSERT OR REPLACE statement and runs it; every insert call shares this
  // adapter.
  private final EntityInsertionAdapter<Log> __insertionAdapterOfLog;

  // Each statement is borrowed with acquire and handed back with release. Without the release,
  // every later acquire would compile a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  public LogsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE mirrors OnConflictStrategy.REPLACE. A Log whose logId already exists
        // overwrites that row instead of failing, so of two logs made in the same millisecond only
        // the later one is kept.
        return "INSERT OR REPLACE INTO `logs` (`logId`,`url`,`date`,`method`,`headers`,`requestBody`,`code`,`responseBody`,`startDate`,`endDate`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Log entity) {
        // Indexes start at 1 and follow the column list of the query. Log declares every property
        // non-null, so each value binds as a string.
        statement.bindLong(1, entity.getLogId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getMethod());
        statement.bindString(5, entity.getHeaders());
        statement.bindString(6, entity.getRequestBody());
        statement.bindString(7, entity.getCode());
        statement.bindString(8, entity.getResponseBody());
        statement.bindString(9, entity.getStartDate());
        statement.bindString(10, entity.getEndDate());
        statement.bindString(11, entity.getDuration());
      }
    };
    this.__preparedStmtOfDeleteLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM logs WHERE logId < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM logs";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Log log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert runs in its own transaction. The endTransaction in the finally block rolls it
        // back unless setTransactionSuccessful was reached, so a failed insert leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLog.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLogs(final long logId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogs.acquire();
        int _argIndex = 1;
        // Only rows strictly below the bound id are deleted. With logId 1000, rows 999 and lower
        // go and row 1000 stays.
        _stmt.bindLong(_argIndex, logId);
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
          // Released even when the delete throws, so the shared statement is free for the next
          // call.
          __preparedStmtOfDeleteLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllLogs(final Continuation<? super Unit> $completion) {
    // Follows the same acquire, transaction and release steps as deleteLogs, but has no parameter
    // to bind.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogs.acquire();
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
          __preparedStmtOfDeleteAllLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the newest logs. With 120 rows stored and quantity 50, rows are sorted by logId
  // descending and the first 50 are returned; quantity 0 gives an empty list.
  @Override
  public Object getLimitedQuantityOfLogs(final int quantity,
      final Continuation<? super List<Log>> $completion) {
    final String _sql = "SELECT * FROM logs ORDER BY logId DESC LIMIT ?";
    // Borrowed from Room's query pool with room for one argument. It is released together with the
    // cursor in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quantity);
    // Lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a plain read that does not run on the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Log>>() {
      @Override
      @NonNull
      public List<Log> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column throws here
          // instead of letting the loop read the wrong field.
          final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBody");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Log _item;
            final long _tmpLogId;
            _tmpLogId = _cursor.getLong(_cursorIndexOfLogId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpHeaders;
            _tmpHeaders = _cursor.getString(_cursorIndexOfHeaders);
            final String _tmpRequestBody;
            _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpResponseBody;
            _tmpResponseBody = _cursor.getString(_cursorIndexOfResponseBody);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            // The arguments follow the order of Log's constructor parameters.
            _item = new Log(_tmpLogId,_tmpUrl,_tmpDate,_tmpMethod,_tmpHeaders,_tmpRequestBody,_tmpCode,_tmpResponseBody,_tmpStartDate,_tmpEndDate,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps directly to a Long or a String, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
