/*
 * Maps UploadCodeEntity objects to and from the upload_codes table. A batch insert binds each
 * entity's four fields into one reusable statement inside a single transaction. A read binds the
 * session id into a pooled query up front, then rebuilds entities from a new cursor each time the
 * returned Single is subscribed.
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

import com.prisavo.mobile.database.entities.upload.UploadCodeEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for upload_codes: inserts replace rows whose key already exists, and reads return
 * every code stored for one session, newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadCodeDao_Impl implements UploadCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadCodeEntity> __insertionAdapterOfUploadCodeEntity;

  public UploadCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so the INSERT is compiled once and reused; bind fills placeholders 1 to
    // 4 in the order of the column list.
    this.__insertionAdapterOfUploadCodeEntity = new EntityInsertionAdapter<UploadCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id already exists is overwritten, so inserting the same
        // codes twice keeps the new copy, not the first one.
        return "INSERT OR REPLACE INTO `upload_codes` (`id`,`session_id`,`full_code`,`date_created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadCodeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // bindString does not accept null, so a missing code is written as SQL NULL, which the
        // read path turns back into null.
        if (value.getFullCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullCode());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
  }

  @Override
  public void insertUploadCodes(final List<UploadCodeEntity> uploadCodeEntities) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty list commits with
    // no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadCodeEntity.insert(uploadCodeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<UploadCodeEntity>> getUploadCodeBySessionId(final long sessionId) {
    final String _sql = "SELECT * FROM upload_codes WHERE session_id = ? ORDER BY date_created DESC";
    // The query is bound now but runs only on subscription, and runs again on each later
    // subscription with this same session id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<List<UploadCodeEntity>>() {
      @Override
      public List<UploadCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfFullCode = CursorUtil.getColumnIndexOrThrow(_cursor, "full_code");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Sized to the match count. For example, rows dated 100, 300 and 200 come out as 300,
          // 200, 100. Rows with equal dates have no set order, and no match gives an empty list.
          final List<UploadCodeEntity> _result = new ArrayList<UploadCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadCodeEntity _item;
            _item = new UploadCodeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpFullCode;
            if (_cursor.isNull(_cursorIndexOfFullCode)) {
              _tmpFullCode = null;
            } else {
              _tmpFullCode = _cursor.getString(_cursorIndexOfFullCode);
            }
            _item.setFullCode(_tmpFullCode);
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

      // The pooled query goes back to Room's pool only when this callable is garbage collected,
      // which keeps it bound for repeat subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, since every column here maps to a long or a String with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
