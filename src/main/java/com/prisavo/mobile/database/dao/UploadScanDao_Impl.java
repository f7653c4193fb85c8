/*
 * Implements UploadScanDao for the upload_scans table. Inserts bind id, session id, scan and
 * creation time into one reused statement inside a single transaction. Reads bind the session id
 * into a pooled query and turn each cursor row into an entity each time the returned Single is
 * subscribed.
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

import com.prisavo.mobile.database.entities.upload.UploadScanEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadScanDao_Impl implements UploadScanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadScanEntity> __insertionAdapterOfUploadScanEntity;

  public UploadScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadScanEntity = new EntityInsertionAdapter<UploadScanEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique key, the
        // old row is removed and this one written.
        return "INSERT OR REPLACE INTO `upload_scans` (`id`,`session_id`,`scan`,`date_created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadScanEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // A null scan is bound as SQL NULL because bindString rejects null; isNull on read gives
        // null back.
        if (value.getScan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScan());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
  }

  @Override
  public void insertUploadScans(final List<UploadScanEntity> uploadScanEntities) {
    __db.assertNotSuspendingTransaction();
    // All rows commit together: a failure on any of them skips setTransactionSuccessful, and
    // endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadScanEntity.insert(uploadScanEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<UploadScanEntity>> getUploadScansBySessionId(final long sessionId) {
    // No ORDER BY is given, so the query leaves the row order undefined.
    final String _sql = "SELECT * FROM upload_scans WHERE session_id = ?";
    // Bound with the session id now; it executes only when the Single is subscribed, and again per
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<List<UploadScanEntity>>() {
      @Override
      public List<UploadScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * column order is irrelevant; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfScan = CursorUtil.getColumnIndexOrThrow(_cursor, "scan");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Sized to the row count: 5 matches give capacity 5, and none gives an empty list rather
          // than an error.
          final List<UploadScanEntity> _result = new ArrayList<UploadScanEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadScanEntity _item;
            _item = new UploadScanEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpScan;
            if (_cursor.isNull(_cursorIndexOfScan)) {
              _tmpScan = null;
            } else {
              _tmpScan = _cursor.getString(_cursorIndexOfScan);
            }
            _item.setScan(_tmpScan);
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

      // The query returns to Room's pool only when this callable is collected, so it stays bound
      // for later subscriptions.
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
