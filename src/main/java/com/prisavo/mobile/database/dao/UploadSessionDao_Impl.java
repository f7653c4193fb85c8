/*
 * Stores and reads upload-session rows, and inserts session rows, over a Room database. Each write
 * runs a prepared statement inside its own transaction. Each read binds its arguments right away
 * but returns an RxJava Single that runs the query only when subscribed. The constructor builds
 * three entity adapters and one shared statement once, and every call reuses them. startNewSession
 * runs the parent class's logic inside one transaction, so everything it writes commits or rolls
 * back together. Reads split rows by upload_status: 0 for getSessionEntitiesForProcessing, and
 * anything but 0 or 2 for getSessionEntitiesForUpload and the upload count.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UploadSessionDao_Impl extends UploadSessionDao {
  /**
   * Database that every method below either wraps in a transaction or queries through DBUtil.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that hits a constraint conflict is skipped rather than stored
   * or replaced.
   */
  private final EntityInsertionAdapter<UploadSessionEntity> __insertionAdapterOfUploadSessionEntity;

  /**
   * Uses INSERT OR REPLACE, so a conflicting existing row is removed and the new one is written in
   * its place.
   */
  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  /**
   * Matches rows by session_id and rewrites all four columns.
   */
  private final EntityDeletionOrUpdateAdapter<UploadSessionEntity> __updateAdapterOfUploadSessionEntity;

  /**
   * One compiled statement reused across calls; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllSessionsInactive;

  public UploadSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadSessionEntity = new EntityInsertionAdapter<UploadSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `upload_sessions` (`session_id`,`user_id`,`campaign_id`,`upload_status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadSessionEntity value) {
        // Bind indices 1 to 4 follow the column order in the INSERT text, so reordering either one
        // misplaces the values.
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCampaignId());
        stmt.bindLong(4, value.getUploadStatus());
      }
    };
    this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL instead of storing 0. A nonzero id such as 7 is
        // kept as is and, with OR REPLACE, overwrites any row that conflicts with it.
        return "INSERT OR REPLACE INTO `sessions` (`id`,`campaign_id`,`user_id`,`mode_id`,`flash_mode`,`show_photo_review`,`capture_camera_id`,`qr_camera_id`,`last_selected_guest_tab`,`is_active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCampaignId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getModeId());
        // flashMode may be null, and bindString is avoided for that case by binding SQL NULL.
        if (value.getFlashMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlashMode());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false; isActive is written the
        // same way at index 10.
        _tmp = value.isShowPhotoReview() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCaptureCameraId());
        stmt.bindLong(8, value.getQrCameraId());
        stmt.bindLong(9, value.getLastSelectedGuestTab());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__updateAdapterOfUploadSessionEntity = new EntityDeletionOrUpdateAdapter<UploadSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // session_id is bound twice, once as the new value and once as the WHERE key, so this
        // update never moves a row to another key. OR ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `upload_sessions` SET `session_id` = ?,`user_id` = ?,`campaign_id` = ?,`upload_status` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadSessionEntity value) {
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCampaignId());
        stmt.bindLong(4, value.getUploadStatus());
        stmt.bindLong(5, value.getSessionId());
      }
    };
    this.__preparedStmtOfSetAllSessionsInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are currently active are touched, so the returned count is the number
        // actually switched off; it is 0 when none were active.
        final String _query = "UPDATE sessions SET is_active = 0 WHERE is_active = 1";
        return _query;
      }
    };
  }

  @Override
  public long insertUploadSession(final UploadSessionEntity uploadSessionEntity) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfUploadSessionEntity.insertAndReturnId(uploadSessionEntity);
      // Marking success before endTransaction is what commits; if the insert throws, this is
      // skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSession(final SessionEntity sessionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, the id returned is that of the row just written, which may be a
      // replacement for an older row.
      final long _result = __insertionAdapterOfSessionEntity.insertAndReturnId(sessionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadSession(final UploadSessionEntity uploadSessionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an entity with no matching session_id just changes
      // nothing.
      __updateAdapterOfUploadSessionEntity.handle(uploadSessionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadSessions(final List<UploadSessionEntity> uploadSessionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction: if any one aborts with an exception, none of them
      // commit. An empty list commits an empty transaction.
      __updateAdapterOfUploadSessionEntity.handleMultiple(uploadSessionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void startNewSession(final UploadSessionEntity uploadSessionEntity,
      final SessionEntity sessionEntity) {
    // Writes made by the parent implementation run inside this outer transaction and commit only
    // if the whole call returns normally.
    __db.beginTransaction();
    try {
      super.startNewSession(uploadSessionEntity, sessionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setAllSessionsInactive() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllSessionsInactive.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllSessionsInactive.release(_stmt);
    }
  }

  @Override
  public Single<List<UploadSessionEntity>> getSessionEntitiesForProcessing(final long userId) {
    // == behaves like = in SQLite, so only rows whose status is exactly 0 for this user are
    // selected.
    final String _sql = "SELECT * FROM upload_sessions WHERE user_id = ? AND upload_status == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The Single runs this callable on each subscription against the same bound statement. The
    // statement is released only in finalize, not after the query, so a resubscription can still
    // run it.
    return RxRoom.createSingle(new Callable<List<UploadSessionEntity>>() {
      @Override
      public List<UploadSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          // The list is sized from the row count; no matching rows give an empty list rather than
          // an error.
          final List<UploadSessionEntity> _result = new ArrayList<UploadSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadSessionEntity _item;
            _item = new UploadSessionEntity();
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpCampaignId;
            _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            _item.setCampaignId(_tmpCampaignId);
            final int _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _item.setUploadStatus(_tmpUploadStatus);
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
  public Single<List<UploadSessionEntity>> getSessionEntitiesForUpload(final long userId) {
    // Rows with status 0 or 2 are left out; for example, rows with status 1 or 3 for this user are
    // returned.
    final String _sql = "SELECT * FROM upload_sessions WHERE user_id = ? AND upload_status != 0 AND upload_status != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<UploadSessionEntity>>() {
      @Override
      public List<UploadSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final List<UploadSessionEntity> _result = new ArrayList<UploadSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadSessionEntity _item;
            _item = new UploadSessionEntity();
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpCampaignId;
            _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            _item.setCampaignId(_tmpCampaignId);
            final int _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _item.setUploadStatus(_tmpUploadStatus);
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
  public Single<List<UploadSessionEntity>> getUserSessions(final long userId) {
    // Returns every row for the user, whatever its upload status.
    final String _sql = "SELECT * FROM upload_sessions WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<UploadSessionEntity>>() {
      @Override
      public List<UploadSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final List<UploadSessionEntity> _result = new ArrayList<UploadSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadSessionEntity _item;
            _item = new UploadSessionEntity();
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpCampaignId;
            _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            _item.setCampaignId(_tmpCampaignId);
            final int _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _item.setUploadStatus(_tmpUploadStatus);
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
  public Single<Integer> countSessionEntitiesForUpload() {
    // The count covers all users, so the statement is acquired with zero arguments.
    final String _sql = "SELECT COUNT(*) FROM upload_sessions WHERE upload_status != 0 AND upload_status != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row with a non-null value, so the count is read here and is
          // 0 when nothing matches.
          if (_cursor.moveToFirst()) {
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
          // A Single cannot emit null, so an absent value is signalled as EmptyResultSetException
          // instead.
          if (_result == null) {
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

  @Override
  public Single<List<UploadSessionEntity>> getExistingSessionEntitiesForIds(
      final List<String> sessionIds) {
    // The SQL is built per call with one placeholder per id; for example, three ids give
    // "IN(?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM upload_sessions WHERE session_id IN(");
    final int _inputSize = sessionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows still at status 0 are left out even when their id is listed.
    _stringBuilder.append(") AND upload_status != 0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to placeholders 1..n. A null entry is bound as SQL NULL, which
    // matches no row inside IN.
    for (String _item : sessionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<UploadSessionEntity>>() {
      @Override
      public List<UploadSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
          final List<UploadSessionEntity> _result = new ArrayList<UploadSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadSessionEntity _item;
            _item = new UploadSessionEntity();
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpCampaignId;
            _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            _item.setCampaignId(_tmpCampaignId);
            final int _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _item.setUploadStatus(_tmpUploadStatus);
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

  /**
   * No type converters are needed because every bound and read column is a long, int, string or
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
