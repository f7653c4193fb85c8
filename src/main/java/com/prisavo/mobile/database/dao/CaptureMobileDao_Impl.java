/*
 * Backs CaptureMobileDao with SQLite statements on the captured_mobiles table, all run through the
 * RoomDatabase passed to the constructor. The constructor builds one insert adapter and two
 * reusable delete statements. Each write method runs its statement inside its own transaction.
 * Each read binds the session id into a pooled query and hands a Callable to RxJava, which runs
 * the query only when subscribed. Rows are mapped column by column into CapturedMobileEntity
 * objects, and a NULL mobile stays null.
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

import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureMobileDao_Impl implements CaptureMobileDao {
  // Every statement, adapter and query in this class runs against this one database.
  private final RoomDatabase __db;

  // Builds and binds the INSERT that insertCapturedMobileEntity runs; it is compiled once and
  // reused across calls.
  private final EntityInsertionAdapter<CapturedMobileEntity> __insertionAdapterOfCapturedMobileEntity;

  // Holds one compiled DELETE for deleteCapturedMobiles, so repeated calls do not parse the SQL
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedMobiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapturedMobileById;

  public CaptureMobileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapturedMobileEntity = new EntityInsertionAdapter<CapturedMobileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `captured_mobiles` (`id`,`session_id`,`mobile`,`date_created`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturedMobileEntity value) {
        // Bind positions follow the column list of the query: 1 id, 2 session_id, 3 mobile, 4
        // date_created.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        // A null mobile is bound as SQL NULL because bindString does not accept null.
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        stmt.bindLong(4, value.getDateCreated());
      }
    };
    this.__preparedStmtOfDeleteCapturedMobiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_mobiles WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCapturedMobileById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM captured_mobiles WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCapturedMobileEntity(final CapturedMobileEntity capturedMobileEntity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back, so the error reaches the caller and no row
    // is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCapturedMobileEntity.insert(capturedMobileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCapturedMobiles(final long sessionId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one while another call holds it.
    // It must be paired with the release in the finally block, or later calls would keep getting
    // fresh statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedMobiles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, so 0 means the session had no captured mobiles.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the bound statement is not handed to another
      // caller while this delete is still in use.
      __preparedStmtOfDeleteCapturedMobiles.release(_stmt);
    }
  }

  @Override
  public int deleteCapturedMobileById(final long mobileId) {
    __db.assertNotSuspendingTransaction();
    // Matches on id alone, whatever the session, and returns 0 when no row has this id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapturedMobileById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mobileId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCapturedMobileById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CapturedMobileEntity>> getCaptureMobilesFlow(final long sessionId) {
    final String _sql = "SELECT * FROM captured_mobiles WHERE session_id = ?";
    // Takes a query from a shared pool with room for one argument. It stays bound to this session
    // id for the life of the Callable and goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // false means the Callable is not run in a transaction. Room runs the Callable again and emits
    // a new list each time a write touches captured_mobiles, for as long as the subscription
    // lasts.
    return RxRoom.createFlowable(__db, false, new String[]{"captured_mobiles"}, new Callable<List<CapturedMobileEntity>>() {
      @Override
      public List<CapturedMobileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws, so the
          // code never reads the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          // Sized to the row count, so a session with no mobiles yields an empty list, not an
          // error.
          final List<CapturedMobileEntity> _result = new ArrayList<CapturedMobileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedMobileEntity _item;
            _item = new CapturedMobileEntity();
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
          // Closed in finally so a failed mapping does not leak the cursor.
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
  public Single<List<CapturedMobileEntity>> getCaptureMobiles(final long sessionId) {
    final String _sql = "SELECT * FROM captured_mobiles WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Runs the query once for each subscription and emits a single list; changes to the table are
    // not tracked.
    return RxRoom.createSingle(new Callable<List<CapturedMobileEntity>>() {
      @Override
      public List<CapturedMobileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final List<CapturedMobileEntity> _result = new ArrayList<CapturedMobileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CapturedMobileEntity _item;
            _item = new CapturedMobileEntity();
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCaptureMobileCount(final long sessionId) {
    final String _sql = "SELECT count(*) FROM captured_mobiles WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns exactly one non-null row, so for this query the empty branches
          // and the EmptyResultSetException below are not reached. A session with no mobiles gives
          // 0.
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

  // No type converters are needed because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
