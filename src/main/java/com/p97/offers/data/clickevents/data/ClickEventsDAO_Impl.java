/*
 * A Room DAO implementation for click_events. The insert adapter, delete adapter and delete-all
 * statement are prepared once in the constructor. Each suspend method passes a Callable to
 * CoroutinesRoom.execute, which runs it on Room's executors and resumes the continuation with the
 * result. Writes run inside a transaction that commits only after setTransactionSuccessful, so an
 * exception rolls the change back. getAll maps each cursor row back to a ClickEvent.
 */
package com.p97.offers.data.clickevents.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class ClickEventsDAO_Impl implements ClickEventsDAO {
  // The database that every statement and transaction goes through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClickEvent> __insertionAdapterOfClickEvent;

  private final EntityDeletionOrUpdateAdapter<ClickEvent> __deletionAdapterOfClickEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  public ClickEventsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds the four columns of a ClickEvent in the order of the column list.
    this.__insertionAdapterOfClickEvent = new EntityInsertionAdapter<ClickEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is sent as NULL, so the database gives the row the next id.
        return "INSERT OR ABORT INTO `click_events` (`linkId`,`isWebClick`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ClickEvent entity) {
        // The binding order must follow the placeholders (linkId, isWebClick, timestamp, id); the
        // Boolean becomes 1 or 0, so isWebClick = true binds 1.
        statement.bindLong(1, entity.getLinkId());
        final int _tmp = entity.isWebClick() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getTimestamp());
        // A new event keeps its default id of 0, which nullif turns into NULL so SQLite assigns
        // the next id; for example, ClickEvent(linkId = 7) gets id 1 in a table that never held a
        // row.
        statement.bindLong(4, entity.getId());
      }
    };
    // A delete matches on id alone: the other fields of the passed event are ignored, and an id
    // with no row deletes nothing.
    this.__deletionAdapterOfClickEvent = new EntityDeletionOrUpdateAdapter<ClickEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `click_events` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ClickEvent entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // A shared statement that deletes every row; it is compiled once and reused through acquire
    // and release.
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM click_events";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ClickEvent clickEvent, final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run this work on the transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // INSERT OR ABORT fails when the id already exists; without setTransactionSuccessful, the
        // finally block rolls the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClickEvent.insert(clickEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ClickEvent clickEvent, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfClickEvent.handle(clickEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted row count is returned but dropped; an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ClickEvent>> $completion) {
    final String _sql = "SELECT * FROM click_events";
    // The query has zero bind arguments; it is released together with the cursor in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClickEvent>>() {
      @Override
      @NonNull
      public List<ClickEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order SELECT * returns them in does not matter;
          // a missing column throws.
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfIsWebClick = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebClick");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized by the row count, and an empty table yields an empty list. With no
          // ORDER BY, the rows come in whatever order SQLite returns.
          final List<ClickEvent> _result = new ArrayList<ClickEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClickEvent _item;
            final long _tmpLinkId;
            _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
            final boolean _tmpIsWebClick;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWebClick);
            // Any nonzero stored value reads as true.
            _tmpIsWebClick = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ClickEvent(_tmpLinkId,_tmpIsWebClick,_tmpTimestamp,_tmpId);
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

  // The DAO uses no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
