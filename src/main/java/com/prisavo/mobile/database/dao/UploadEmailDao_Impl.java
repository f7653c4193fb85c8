/*
 * Implements UploadEmailDao against the upload_emails table. Inserts bind each entity's id,
 * session id, email and creation time into one reusable statement under a single transaction.
 * Reads bind the session id into a pooled query and rebuild entities from a new cursor whenever
 * the returned Single is subscribed.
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

import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadEmailDao_Impl implements UploadEmailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadEmailEntity> __insertionAdapterOfUploadEmailEntity;

  public UploadEmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Kept for the DAO's lifetime, so the INSERT is compiled once; bind maps the fields to
    // placeholders 1 to 4 as listed.
    this.__insertionAdapterOfUploadEmailEntity = new EntityInsertionAdapter<UploadEmailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the row with the same id and writes the new one, so the last insert
        // wins.
        return "INSERT OR REPLACE INTO `upload_emails` (`id`,`session_id`,`email`,`date_created`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEmailEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // A null email is bound as SQL NULL rather than passed to bindString, which rejects null;
        // isNull on read restores it.
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
  }

  @Override
  public void insertUploadEmails(final List<UploadEmailEntity> uploadEmailEntities) {
    __db.assertNotSuspendingTransaction();
    // The batch commits as a unit: a throw on any row skips setTransactionSuccessful, so
    // endTransaction undoes the earlier rows too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadEmailEntity.insert(uploadEmailEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<UploadEmailEntity>> getUploadEmailsBySessionId(final long sessionId) {
    // There is no ORDER BY, so the order of the returned list is not set by the query.
    final String _sql = "SELECT * FROM upload_emails WHERE session_id = ?";
    // A pooled query for one argument, bound here; it runs only when the Single is subscribed and
    // runs again for each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<List<UploadEmailEntity>>() {
      @Override
      public List<UploadEmailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter; a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Presized to the cursor's count: 4 matching rows give a list of 4, and zero rows give
          // an empty list, not an error.
          final List<UploadEmailEntity> _result = new ArrayList<UploadEmailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadEmailEntity _item;
            _item = new UploadEmailEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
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

      @Override
      protected void finalize() {
        // The pooled query is returned only once this callable is collected, so it stays bound for
        // repeat subscriptions.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
