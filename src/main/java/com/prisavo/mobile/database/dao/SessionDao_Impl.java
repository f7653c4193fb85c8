/*
 * Reads and writes rows of the `sessions` table for SessionEntity, using fixed SQL with explicit
 * binding and cursor mapping. The insert, update and delete adapters and the bulk-deactivate
 * statement are built once in the constructor. The write methods run at once on the calling
 * thread, each inside its own transaction. The read methods return RxJava types: each acquires its
 * query when called, runs it on every subscription, maps each row column by column into a new
 * SessionEntity, and releases the query only when the callable is garbage-collected. The is_active
 * column, stored as 1 or 0, ties the writes to the active and inactive queries, and the Flowable
 * re-emits whenever the table changes.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.session.SessionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Database that every statement and query runs against; it also supplies the begin, commit and
  // end calls that wrap each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement used by insertSession; it is created once here and
  // reused for every insert.
  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  // Deletes by id alone: bind uses only getId, so the entity's other fields play no part in
  // choosing which row is removed.
  private final EntityDeletionOrUpdateAdapter<SessionEntity> __deletionAdapterOfSessionEntity;

  // Rewrites every column of the row whose id equals the entity's id; the id is bound both as a
  // new value and in the WHERE clause, so the key itself never changes.
  private final EntityDeletionOrUpdateAdapter<SessionEntity> __updateAdapterOfSessionEntity;

  // Reusable statement for setAllSessionsInactive; each acquire must be paired with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfSetAllSessionsInactive;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an entity whose id is 0 with a NULL id instead of 0, while a nonzero
        // id is written as given; with OR REPLACE, inserting an entity with id 5 when row 5 exists
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `sessions` (`id`,`campaign_id`,`user_id`,`mode_id`,`flash_mode`,`show_photo_review`,`capture_camera_id`,`qr_camera_id`,`last_selected_guest_tab`,`is_active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
        // Placeholder positions follow the column list in the query above; reordering one without
        // the other would put values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCampaignId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getModeId());
        // flash_mode is the only value bound here that may be null; a null string is stored as SQL
        // NULL, and the readers turn it back into null.
        if (value.getFlashMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlashMode());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers below treat any
        // nonzero value as true.
        final int _tmp = value.isShowPhotoReview() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCaptureCameraId());
        stmt.bindLong(8, value.getQrCameraId());
        stmt.bindLong(9, value.getLastSelectedGuestTab());
        // is_active is written as exactly 1 or 0, which the is_active = 1 and is_active = 0
        // filters in the reads and in setAllSessionsInactive depend on.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__deletionAdapterOfSessionEntity = new EntityDeletionOrUpdateAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sessions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSessionEntity = new EntityDeletionOrUpdateAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes; if no
        // row has the given id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `sessions` SET `id` = ?,`campaign_id` = ?,`user_id` = ?,`mode_id` = ?,`flash_mode` = ?,`show_photo_review` = ?,`capture_camera_id` = ?,`qr_camera_id` = ?,`last_selected_guest_tab` = ?,`is_active` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionEntity value) {
        // Positions 1 to 10 mirror the insert binding; position 11 is the WHERE id and gets the
        // same value as position 1.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCampaignId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getModeId());
        if (value.getFlashMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlashMode());
        }
        final int _tmp = value.isShowPhotoReview() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCaptureCameraId());
        stmt.bindLong(8, value.getQrCameraId());
        stmt.bindLong(9, value.getLastSelectedGuestTab());
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfSetAllSessionsInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only currently active rows are touched, so the count returned is the number of sessions
        // actually switched off; a second call right after returns 0.
        final String _query = "UPDATE sessions SET is_active = 0 WHERE is_active = 1";
        return _query;
      }
    };
  }

  @Override
  public long insertSession(final SessionEntity sessionEntity) {
    // Fails fast if called inside a suspending transaction; the insert then runs in a transaction
    // that commits only if insertAndReturnId returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfSessionEntity.insertAndReturnId(sessionEntity);
      // Without this call endTransaction rolls back, so an exception thrown above discards the
      // write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSession(final SessionEntity sessionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this entity's id; an id that no row has changes nothing and does not
      // throw.
      __deletionAdapterOfSessionEntity.handle(sessionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSession(final SessionEntity sessionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE keyed on the entity's id inside this method's own transaction.
      __updateAdapterOfSessionEntity.handle(sessionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setAllSessionsInactive() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in finally after the
    // transaction ends, so it is released even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllSessionsInactive.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows the UPDATE changed, which the caller receives after the
      // commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllSessionsInactive.release(_stmt);
    }
  }

  @Override
  public Maybe<SessionEntity> getActiveSession() {
    // The query has no ORDER BY, so if several rows have is_active = 1, the one returned is
    // whichever SQLite yields first.
    final String _sql = "SELECT * FROM sessions WHERE is_active = 1";
    // The query is acquired once per method call, not per subscription; call() reruns it on each
    // subscription to the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<SessionEntity>() {
      @Override
      public SessionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name for each run; a missing column throws
          // IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
          final int _cursorIndexOfFlashMode = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_mode");
          final int _cursorIndexOfShowPhotoReview = CursorUtil.getColumnIndexOrThrow(_cursor, "show_photo_review");
          final int _cursorIndexOfCaptureCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_camera_id");
          final int _cursorIndexOfQrCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_camera_id");
          final int _cursorIndexOfLastSelectedGuestTab = CursorUtil.getColumnIndexOrThrow(_cursor, "last_selected_guest_tab");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final SessionEntity _result;
          // Only the first row is mapped; an empty result yields null, which Maybe.fromCallable
          // turns into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            _result = new SessionEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setCampaignId(_cursor.getLong(_cursorIndexOfCampaignId));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setModeId(_cursor.getLong(_cursorIndexOfModeId));
            final String _tmpFlashMode;
            if (_cursor.isNull(_cursorIndexOfFlashMode)) {
              _tmpFlashMode = null;
            } else {
              _tmpFlashMode = _cursor.getString(_cursorIndexOfFlashMode);
            }
            _result.setFlashMode(_tmpFlashMode);
            final boolean _tmpShowPhotoReview;
            // Any nonzero stored value counts as true, so 1 reads back as true and 0 as false.
            _tmpShowPhotoReview = _cursor.getInt(_cursorIndexOfShowPhotoReview) != 0;
            _result.setShowPhotoReview(_tmpShowPhotoReview);
            _result.setCaptureCameraId(_cursor.getInt(_cursorIndexOfCaptureCameraId));
            _result.setQrCameraId(_cursor.getInt(_cursorIndexOfQrCameraId));
            _result.setLastSelectedGuestTab(_cursor.getInt(_cursorIndexOfLastSelectedGuestTab));
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _result.setActive(_tmpIsActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage-collected, so it stays usable for
      // repeated subscriptions to the same Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SessionEntity>> getActiveSessionFlow() {
    final String _sql = "SELECT * FROM sessions WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the sessions table: it emits once on subscribe, then reruns call()
    // and emits a fresh list after each change to that table, even a change that leaves the active
    // rows as they were.
    return RxRoom.createFlowable(__db, false, new String[]{"sessions"}, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
          final int _cursorIndexOfFlashMode = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_mode");
          final int _cursorIndexOfShowPhotoReview = CursorUtil.getColumnIndexOrThrow(_cursor, "show_photo_review");
          final int _cursorIndexOfCaptureCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_camera_id");
          final int _cursorIndexOfQrCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_camera_id");
          final int _cursorIndexOfLastSelectedGuestTab = CursorUtil.getColumnIndexOrThrow(_cursor, "last_selected_guest_tab");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          // The list is sized to the row count; an empty result gives an empty list, never null.
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final SessionEntity _item;
            _item = new SessionEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCampaignId(_cursor.getLong(_cursorIndexOfCampaignId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setModeId(_cursor.getLong(_cursorIndexOfModeId));
            final String _tmpFlashMode;
            if (_cursor.isNull(_cursorIndexOfFlashMode)) {
              _tmpFlashMode = null;
            } else {
              _tmpFlashMode = _cursor.getString(_cursorIndexOfFlashMode);
            }
            _item.setFlashMode(_tmpFlashMode);
            final boolean _tmpShowPhotoReview;
            _tmpShowPhotoReview = _cursor.getInt(_cursorIndexOfShowPhotoReview) != 0;
            _item.setShowPhotoReview(_tmpShowPhotoReview);
            _item.setCaptureCameraId(_cursor.getInt(_cursorIndexOfCaptureCameraId));
            _item.setQrCameraId(_cursor.getInt(_cursorIndexOfQrCameraId));
            _item.setLastSelectedGuestTab(_cursor.getInt(_cursorIndexOfLastSelectedGuestTab));
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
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
  public Single<List<SessionEntity>> getActiveSessionOptional() {
    final String _sql = "SELECT * FROM sessions WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle signals an error when call() returns null, but the list built here is never
    // null, so having no active session yields an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
          final int _cursorIndexOfFlashMode = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_mode");
          final int _cursorIndexOfShowPhotoReview = CursorUtil.getColumnIndexOrThrow(_cursor, "show_photo_review");
          final int _cursorIndexOfCaptureCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_camera_id");
          final int _cursorIndexOfQrCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_camera_id");
          final int _cursorIndexOfLastSelectedGuestTab = CursorUtil.getColumnIndexOrThrow(_cursor, "last_selected_guest_tab");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionEntity _item;
            _item = new SessionEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCampaignId(_cursor.getLong(_cursorIndexOfCampaignId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setModeId(_cursor.getLong(_cursorIndexOfModeId));
            final String _tmpFlashMode;
            if (_cursor.isNull(_cursorIndexOfFlashMode)) {
              _tmpFlashMode = null;
            } else {
              _tmpFlashMode = _cursor.getString(_cursorIndexOfFlashMode);
            }
            _item.setFlashMode(_tmpFlashMode);
            final boolean _tmpShowPhotoReview;
            _tmpShowPhotoReview = _cursor.getInt(_cursorIndexOfShowPhotoReview) != 0;
            _item.setShowPhotoReview(_tmpShowPhotoReview);
            _item.setCaptureCameraId(_cursor.getInt(_cursorIndexOfCaptureCameraId));
            _item.setQrCameraId(_cursor.getInt(_cursorIndexOfQrCameraId));
            _item.setLastSelectedGuestTab(_cursor.getInt(_cursorIndexOfLastSelectedGuestTab));
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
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
  public Maybe<SessionEntity> getSessionById(final long id) {
    final String _sql = "SELECT * FROM sessions WHERE id = ?";
    // The id is bound when this method is called, so for example getSessionById(7) queries WHERE
    // id = 7 on every subscription to the Maybe it returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<SessionEntity>() {
      @Override
      public SessionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
          final int _cursorIndexOfFlashMode = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_mode");
          final int _cursorIndexOfShowPhotoReview = CursorUtil.getColumnIndexOrThrow(_cursor, "show_photo_review");
          final int _cursorIndexOfCaptureCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_camera_id");
          final int _cursorIndexOfQrCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_camera_id");
          final int _cursorIndexOfLastSelectedGuestTab = CursorUtil.getColumnIndexOrThrow(_cursor, "last_selected_guest_tab");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final SessionEntity _result;
          // When no row matches the id, the result is null and the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            _result = new SessionEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setCampaignId(_cursor.getLong(_cursorIndexOfCampaignId));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setModeId(_cursor.getLong(_cursorIndexOfModeId));
            final String _tmpFlashMode;
            if (_cursor.isNull(_cursorIndexOfFlashMode)) {
              _tmpFlashMode = null;
            } else {
              _tmpFlashMode = _cursor.getString(_cursorIndexOfFlashMode);
            }
            _result.setFlashMode(_tmpFlashMode);
            final boolean _tmpShowPhotoReview;
            _tmpShowPhotoReview = _cursor.getInt(_cursorIndexOfShowPhotoReview) != 0;
            _result.setShowPhotoReview(_tmpShowPhotoReview);
            _result.setCaptureCameraId(_cursor.getInt(_cursorIndexOfCaptureCameraId));
            _result.setQrCameraId(_cursor.getInt(_cursorIndexOfQrCameraId));
            _result.setLastSelectedGuestTab(_cursor.getInt(_cursorIndexOfLastSelectedGuestTab));
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _result.setActive(_tmpIsActive);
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SessionEntity>> getInactiveSessions() {
    // Returns rows stored with is_active = 0, such as those setAllSessionsInactive has just
    // switched off; if there are none the list is empty.
    final String _sql = "SELECT * FROM sessions WHERE is_active = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with getActiveSessionOptional, the list is never null, so the Single emits an empty list
    // rather than failing.
    return RxRoom.createSingle(new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
          final int _cursorIndexOfFlashMode = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_mode");
          final int _cursorIndexOfShowPhotoReview = CursorUtil.getColumnIndexOrThrow(_cursor, "show_photo_review");
          final int _cursorIndexOfCaptureCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_camera_id");
          final int _cursorIndexOfQrCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_camera_id");
          final int _cursorIndexOfLastSelectedGuestTab = CursorUtil.getColumnIndexOrThrow(_cursor, "last_selected_guest_tab");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionEntity _item;
            _item = new SessionEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCampaignId(_cursor.getLong(_cursorIndexOfCampaignId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setModeId(_cursor.getLong(_cursorIndexOfModeId));
            final String _tmpFlashMode;
            if (_cursor.isNull(_cursorIndexOfFlashMode)) {
              _tmpFlashMode = null;
            } else {
              _tmpFlashMode = _cursor.getString(_cursorIndexOfFlashMode);
            }
            _item.setFlashMode(_tmpFlashMode);
            final boolean _tmpShowPhotoReview;
            _tmpShowPhotoReview = _cursor.getInt(_cursorIndexOfShowPhotoReview) != 0;
            _item.setShowPhotoReview(_tmpShowPhotoReview);
            _item.setCaptureCameraId(_cursor.getInt(_cursorIndexOfCaptureCameraId));
            _item.setQrCameraId(_cursor.getInt(_cursorIndexOfQrCameraId));
            _item.setLastSelectedGuestTab(_cursor.getInt(_cursorIndexOfLastSelectedGuestTab));
            final boolean _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _item.setActive(_tmpIsActive);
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

  // No type converters are needed because every column is bound and read with the plain long, int
  // and string calls above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
