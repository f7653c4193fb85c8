/*
 * Looks up a capture mode row by name in capture_modes and maps it to a CaptureModeEntity. The
 * result is wrapped in a Maybe that runs the query when subscribed.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureModeDao_Impl implements CaptureModeDao {
  private final RoomDatabase __db;

  public CaptureModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Maybe<CaptureModeEntity> getCaptureModeByName(final String name) {
    final String _sql = "SELECT * FROM capture_modes WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, NULL equals nothing, so the query then matches no row
    // and the Maybe completes empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Maybe.fromCallable completes without a value when the Callable returns null, which is how an
    // unknown name becomes an empty Maybe.
    return Maybe.fromCallable(new Callable<CaptureModeEntity>() {
      @Override
      public CaptureModeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final CaptureModeEntity _result;
          // Only the first row is read; if several rows share the name, the others are ignored.
          if(_cursor.moveToFirst()) {
            _result = new CaptureModeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the Callable is garbage collected, so the query stays
        // bound for every subscription.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
