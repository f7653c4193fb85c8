/*
 * Room implementation of CaptureCodeDao over the captured_codes table. Each write runs in its own
 * transaction on the calling thread. The delete statements are compiled once and borrowed from a
 * SharedSQLiteStatement on each call. Reads bind the session id into a pooled RoomSQLiteQuery and
 * return RxJava types. getCapturedCodesFlow re-queries whenever captured_codes changes, while the
 * Single methods query once per subscription. Rows are mapped to CapturedCodeEntity by looking up
 * each column by name.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureCodeDao_Impl implements CaptureCodeDao {
  // The database that every adapter and statement below is bound to; it supplies transactions and
  // table-change tracking.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CapturedCodeEntity> __insertionAdapterOfCapturedCodeEntity;

  private final EntityDeletionOrUpdateAdapter<CapturedCodeEntity> __updateAdapterOfCapturedCodeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedCodes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedCodeById;

  public CaptureCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapturedCodeEntity = new EntityInsertionAdapter<CapturedCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid for an unsaved
        // entity. A nonzero id that matches an existing row replaces that row through OR REPLACE
        // instead of failing. Values are bound in the listed column order, slots 1 to 5.
        return "INSERT OR REPLACE INTO `captured_codes` (`id`,`session_id`,`temp_code`,`full_code`,`date_created`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturedCodeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // Null strings must be bound with bindNull, because bindString does not accept null.
        if (value.getTempCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTempCode());
        }
        if (value.getFullCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullCode());
        }
        stmt.bindLong(5, value.getDateCreated());
      }
    };
    this.__updateAdapterOfCapturedCodeEntity = new EntityDeletionOrUpdateAdapter<CapturedCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: as the new value of id in slot 1 and in the WHERE clause in slot
        // 6, so the row keeps its id. OR REPLACE deletes any other row that the new values would
        // clash with on a unique constraint, instead of failing.
        return "UPDATE OR REPLACE `captured_codes` SET `id` = ?,`session_id` = ?,`temp_code` = ?,`full_code` = ?,`date_created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturedCodeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        if (value.getTempCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTempCode());
        }
        if (value.getFullCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullCode());
        }
        stmt.bindLong(5, value.getDateCreated());
        // Slot 6 selects the row; an entity whose id matches no row changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
    // Compiled once and reused; each caller acquires it, binds it, runs it and releases it.
    this.__preparedStmtOfDeleteCapturedCodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_codes WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCapturedCodeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_codes WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs inside a transaction that commits only if the insert returns without throwing;
  // endTransaction in finally rolls back otherwise. It returns the new row's id, and for a nonzero
  // id that is the id itself.
  @Override
  public long insertCapturedCodeEntity(final CapturedCodeEntity capturedCodeEntity) {
    // Room rejects this blocking call when it is made from inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCapturedCodeEntity.insertAndReturnId(capturedCodeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCapturedCodeEntity(final CapturedCodeEntity capturedCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle counts the changed rows, but that count is not passed back to the caller.
      __updateAdapterOfCapturedCodeEntity.handle(capturedCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCapturedCodes(final long sessionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally after
    // endTransaction, so it is freed on success and failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedCodes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      // Returns how many rows matched the session id, or 0 when the session has none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedCodes.release(_stmt);
    }
  }

  // Same pattern as deleteCapturedCodes but keyed on the row id; it returns the number of rows
  // removed, or 0 when no row has that id.
  @Override
  public int deleteCapturedCodeById(final long codeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedCodeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, codeId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedCodeById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CapturedCodeEntity>> getCapturedCodesFlow(final long sessionId) {
    final String _sql = "SELECT * FROM captured_codes WHERE session_id = ?";
    // The pooled query holds one bind argument, which is bound once here and reused by every
    // re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // The flowable watches captured_codes: each change to that table, including writes from this
    // DAO, runs call() again and emits a fresh list. The false argument means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"captured_codes"}, new Callable<List<CapturedCodeEntity>>() {
      @Override
      public List<CapturedCodeEntity> call() throws Exception {
        // The cursor is closed in finally, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfTempCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_code");
          final int _cursorIndexOfFullCode = CursorUtil.getColumnIndexOrThrow(_cursor, "full_code");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // The list is sized to the row count; an empty session yields an empty list, not null.
          final List<CapturedCodeEntity> _result = new ArrayList<CapturedCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedCodeEntity _item;
            _item = new CapturedCodeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpTempCode;
            // The TEXT columns may be NULL and are checked first; the id, session and date columns
            // are read straight as longs.
            if (_cursor.isNull(_cursorIndexOfTempCode)) {
              _tmpTempCode = null;
            } else {
              _tmpTempCode = _cursor.getString(_cursorIndexOfTempCode);
            }
            _item.setTempCode(_tmpTempCode);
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

      // The pooled query is returned only when this callable is garbage-collected, since every
      // later re-query still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CapturedCodeEntity>> getCapturedCodes(final long sessionId) {
    final String _sql = "SELECT * FROM captured_codes WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Uses the same mapping as getCapturedCodesFlow, but createSingle runs the query once for each
    // subscriber and does not follow later table changes.
    return RxRoom.createSingle(new Callable<List<CapturedCodeEntity>>() {
      @Override
      public List<CapturedCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfTempCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_code");
          final int _cursorIndexOfFullCode = CursorUtil.getColumnIndexOrThrow(_cursor, "full_code");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final List<CapturedCodeEntity> _result = new ArrayList<CapturedCodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedCodeEntity _item;
            _item = new CapturedCodeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpTempCode;
            if (_cursor.isNull(_cursorIndexOfTempCode)) {
              _tmpTempCode = null;
            } else {
              _tmpTempCode = _cursor.getString(_cursorIndexOfTempCode);
            }
            _item.setTempCode(_tmpTempCode);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCaptureCodesCount(final long sessionId) {
    // count(*) always yields exactly one row, so a session with no codes gives 0.
    final String _sql = "SELECT count(*) FROM captured_codes WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails only on an empty cursor; that case and a NULL value both end in the
          // exception below.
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
          // A Single cannot emit null, so a missing value becomes an EmptyResultSetException error
          // instead of an item.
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

  // captured_codes needs no TypeConverter, so no converter classes are reported.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
