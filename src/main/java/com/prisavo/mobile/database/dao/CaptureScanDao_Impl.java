/*
 * Implements CaptureScanDao against the captured_scans table. Inserts and updates go through
 * adapters whose statements replace conflicting rows, and two reusable statements delete by
 * session or by id. Reads bind a session id into a pooled query that RxJava runs lazily. Each
 * write opens and commits its own transaction, so an error rolls back that write alone. The
 * Flowable read runs again whenever captured_scans changes, while the Single reads run once for
 * each subscription.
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

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureScanDao_Impl implements CaptureScanDao {
  // The one database that every adapter, shared statement and query in this class uses.
  private final RoomDatabase __db;

  // Insert adapter whose statement replaces a conflicting row instead of rejecting it.
  private final EntityInsertionAdapter<CapturedScanEntity> __insertionAdapterOfCapturedScanEntity;

  // Update adapter that finds the row by the entity's own id.
  private final EntityDeletionOrUpdateAdapter<CapturedScanEntity> __updateAdapterOfCapturedScanEntity;

  // One compiled DELETE by session, reused by deleteCapturedScans.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedScans;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedScanById;

  public CaptureScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapturedScanEntity = new EntityInsertionAdapter<CapturedScanEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `captured_scans` (`id`,`session_id`,`scan`,`date_created`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturedScanEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // A null scan is bound as SQL NULL because bindString does not accept null.
        if (value.getScan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScan());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
    this.__updateAdapterOfCapturedScanEntity = new EntityDeletionOrUpdateAdapter<CapturedScanEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in WHERE, and both come from getId. The row
        // is therefore found by its own id and keeps it. OR REPLACE removes any other row whose
        // unique columns would collide with the new values.
        return "UPDATE OR REPLACE `captured_scans` SET `id` = ?,`session_id` = ?,`scan` = ?,`date_created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturedScanEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        if (value.getScan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScan());
        }
        stmt.bindLong(4, value.getDateCreated());
        // Position 5 is the WHERE id. It uses the same getter as position 1, so the SET and WHERE
        // values always agree.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCapturedScans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_scans WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCapturedScanById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_scans WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertCapturedScanEntity(final CapturedScanEntity capturedScanEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the inserted row. For an entity id of 0, this is
      // the key just assigned; after a replace, it is the id of the new row.
      long _result = __insertionAdapterOfCapturedScanEntity.insertAndReturnId(capturedScanEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCapturedScanEntity(final CapturedScanEntity capturedScanEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update. When no stored row has this id, nothing changes and no error is
      // raised.
      __updateAdapterOfCapturedScanEntity.handle(capturedScanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCapturedScans(final long sessionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally after
    // the transaction ends. A caller that arrives in between receives its own statement rather
    // than this bound one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedScans.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      // A session with no scans deletes nothing, and 0 is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedScans.release(_stmt);
    }
  }

  @Override
  public int deleteCapturedScanById(final long scanId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedScanById.acquire();
    int _argIndex = 1;
    // Removes the scan with this id, whatever session it belongs to.
    _stmt.bindLong(_argIndex, scanId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedScanById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CapturedScanEntity>> getCapturedScansFlow(final long sessionId) {
    final String _sql = "SELECT * FROM captured_scans WHERE session_id = ?";
    // Pooled query bound once. Every re-run of the Flowable reuses this bound statement, and
    // finalize releases it when the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Watches only captured_scans, so writes to other tables never trigger another query here. The
    // first emission comes when a subscriber arrives.
    return RxRoom.createFlowable(__db, false, new String[]{"captured_scans"}, new Callable<List<CapturedScanEntity>>() {
      @Override
      public List<CapturedScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfScan = CursorUtil.getColumnIndexOrThrow(_cursor, "scan");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Sized to the row count. When the session has no scans, each emission is an empty list.
          final List<CapturedScanEntity> _result = new ArrayList<CapturedScanEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedScanEntity _item;
            _item = new CapturedScanEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final String _tmpScan;
            // A NULL scan column stays null in the entity; the code checks isNull instead of
            // relying on getString to handle NULL.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CapturedScanEntity>> getCapturedScans(final long sessionId) {
    final String _sql = "SELECT * FROM captured_scans WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Single: the Callable runs on each subscription and emits one list, which is empty when the
    // session has no scans.
    return RxRoom.createSingle(new Callable<List<CapturedScanEntity>>() {
      @Override
      public List<CapturedScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfScan = CursorUtil.getColumnIndexOrThrow(_cursor, "scan");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final List<CapturedScanEntity> _result = new ArrayList<CapturedScanEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedScanEntity _item;
            _item = new CapturedScanEntity();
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCaptureScanCount(final long sessionId) {
    final String _sql = "SELECT count(*) FROM captured_scans WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one row even for an unknown session, with the value 0, so this query
          // never reaches the EmptyResultSetException path.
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

  // No converters: every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
