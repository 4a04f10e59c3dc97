/*
 * Runs the DAO's one query on the wallets database and maps each row of saved_card_names to a
 * SavedCardName. The query statement comes from Room's pool and goes back to it after the read.
 */
package com.p97.wallets.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shaped like a Room 2.6 generated DAO. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedCardNameDao_Impl implements SavedCardNameDao {
  private final RoomDatabase __db;

  public SavedCardNameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SavedCardName> getCardNamesSync() {
    final String _sql = "SELECT * FROM saved_card_names";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfPaymentSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final List<SavedCardName> _result = new ArrayList<SavedCardName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedCardName _item;
        final String _tmpPaymentSourceId;
        // paymentSourceId is NOT NULL in the table, so only cardName needs the isNull check.
        _tmpPaymentSourceId = _cursor.getString(_cursorIndexOfPaymentSourceId);
        final String _tmpCardName;
        if (_cursor.isNull(_cursorIndexOfCardName)) {
          _tmpCardName = null;
        } else {
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        }
        _item = new SavedCardName(_tmpPaymentSourceId,_tmpCardName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
