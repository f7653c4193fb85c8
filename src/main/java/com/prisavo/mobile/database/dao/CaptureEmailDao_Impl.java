/*
 * Room implementation of CaptureEmailDao over the captured_emails table. Inserts and deletes each
 * run in their own transaction on the calling thread. Reads bind the session id into a pooled
 * RoomSQLiteQuery and return RxJava types, and getCaptureEmailsFlow re-queries whenever
 * captured_emails changes. Each row is mapped into a CapturedEmailEntity by column name.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureEmailDao_Impl implements CaptureEmailDao {
  // Supplies transactions and change tracking to every adapter and query below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CapturedEmailEntity> __insertionAdapterOfCapturedEmailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedEmails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedEmailById;

  public CaptureEmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapturedEmailEntity = new EntityInsertionAdapter<CapturedEmailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of overwriting an existing row.
        // nullif(?, 0) lets SQLite assign the id when the entity's id is 0.
        return "INSERT OR ABORT INTO `captured_emails` (`id`,`session_id`,`email`,`date_created`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturedEmailEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // The email may be null and is then bound as NULL, because bindString does not accept
        // null.
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
    // Both delete statements are compiled once and shared; callers borrow them with acquire and
    // hand them back with release.
    this.__preparedStmtOfDeleteCapturedEmails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_emails WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCapturedEmailById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_emails WHERE id = ?";
        return _query;
      }
    };
  }

  // A thrown constraint error skips setTransactionSuccessful, so endTransaction rolls the
  // transaction back and the exception reaches the caller. Nothing is returned, so the new row id
  // is not reported.
  @Override
  public void insertCaptureEmailEntity(final CapturedEmailEntity capturedEmailEntity) {
    // Room rejects this blocking call when it is made from inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCapturedEmailEntity.insert(capturedEmailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCapturedEmails(final long sessionId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before binding and returned in finally after the transaction ends,
    // whether the delete succeeded or threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedEmails.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      // The count of deleted emails for the session, or 0 if it had none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedEmails.release(_stmt);
    }
  }

  // Removes one email by its row id and returns the number of rows removed, or 0 when none
  // matches.
  @Override
  public int deleteCapturedEmailById(final long emailId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedEmailById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, emailId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedEmailById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CapturedEmailEntity>> getCaptureEmailsFlow(final long sessionId) {
    final String _sql = "SELECT * FROM captured_emails WHERE session_id = ?";
    // One bind slot, filled once and kept for every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // The table list tells Room which changes to watch. Any write to captured_emails, including
    // the inserts and deletes above, re-runs call() and emits a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"captured_emails"}, new Callable<List<CapturedEmailEntity>>() {
      @Override
      public List<CapturedEmailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up columns by name keeps the mapping independent of column order; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Presized to the cursor's row count; with no rows the list is empty.
          final List<CapturedEmailEntity> _result = new ArrayList<CapturedEmailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedEmailEntity _item;
            _item = new CapturedEmailEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpEmail;
            // email is the only nullable column read; the others are read directly as longs.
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

      // The pooled query is handed back only when this callable is garbage-collected, because each
      // re-query reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CapturedEmailEntity>> getCaptureEmails(final long sessionId) {
    final String _sql = "SELECT * FROM captured_emails WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Runs the same query and mapping once per subscriber; later table changes are not followed.
    return RxRoom.createSingle(new Callable<List<CapturedEmailEntity>>() {
      @Override
      public List<CapturedEmailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final List<CapturedEmailEntity> _result = new ArrayList<CapturedEmailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedEmailEntity _item;
            _item = new CapturedEmailEntity();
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCaptureEmailCount(final long sessionId) {
    // count(*) returns one row even for an unknown session, giving 0.
    final String _sql = "SELECT count(*) FROM captured_emails WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor or a NULL count both leave _result null and end in the exception
          // below.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing value becomes an EmptyResultSetException
          // error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // captured_emails needs no TypeConverter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
