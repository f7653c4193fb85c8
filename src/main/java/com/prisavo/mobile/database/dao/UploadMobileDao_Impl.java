/*
 * Implements UploadMobileDao over the upload_mobiles table. Inserts bind id, session id, mobile
 * and creation time into one reused statement, all inside one transaction. Reads bind the session
 * id into a pooled query and map each cursor row back to an entity every time the returned Single
 * is subscribed.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.upload.UploadMobileEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadMobileDao_Impl implements UploadMobileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadMobileEntity> __insertionAdapterOfUploadMobileEntity;

  public UploadMobileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadMobileEntity = new EntityInsertionAdapter<UploadMobileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key replaces it, so
        // the later insert wins.
        return "INSERT OR REPLACE INTO `upload_mobiles` (`id`,`session_id`,`mobile`,`date_created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadMobileEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // bindString rejects null, so a null mobile is stored as SQL NULL; the read path maps it
        // back to null.
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
  }

  @Override
  public void insertUploadMobiles(final List<UploadMobileEntity> uploadMobileEntities) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the list: if any row fails, setTransactionSuccessful is never reached
    // and endTransaction discards the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadMobileEntity.insert(uploadMobileEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<UploadMobileEntity>> getUploadMobilesBySessionId(final long sessionId) {
    // With no ORDER BY, the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM upload_mobiles WHERE session_id = ?";
    // Bound once here; the SQL runs only when the Single is subscribed, and again for each new
    // subscriber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<List<UploadMobileEntity>>() {
      @Override
      public List<UploadMobileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving columns by name keeps the mapping correct whatever order SELECT * yields,
          // and throws if a column is absent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Presized from getCount, e.g. 2 matching rows give a list of capacity 2; no match
          // yields an empty list.
          final List<UploadMobileEntity> _result = new ArrayList<UploadMobileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadMobileEntity _item;
            _item = new UploadMobileEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _item.setDateCreated(_tmpDateCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, so repeat
      // subscriptions can reuse its binding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
