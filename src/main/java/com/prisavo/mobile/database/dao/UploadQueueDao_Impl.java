/*
 * Implements UploadQueueDao on top of a RoomDatabase. Writes go through two statement adapters
 * built once in the constructor, and each write runs synchronously in its own transaction. Reads
 * run raw SQL and map each cursor row, column by column, into UploadQueueEntity objects. They are
 * deferred into RxJava Single or Flowable sources, so no query runs until subscription, and the
 * Flowable sources run again whenever Room reports a change to upload_queues. The session query
 * loads queue rows, then attaches their upload_media rows with a second query keyed by queue id;
 * both queries run in one transaction. Each read keeps a pooled RoomSQLiteQuery that goes back to
 * the pool only when its Callable is finalized.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves one RoomDatabase, and every method goes through the shared handle and the
 * two adapters held in the fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadQueueDao_Impl implements UploadQueueDao {
  // Used for transactions and cursor queries, and handed to RxRoom.createFlowable so the Flowable
  // readers can watch upload_queues for invalidation.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for insertUploadQueue; because of OR ABORT, a constraint conflict
  // throws instead of replacing the existing row.
  private final EntityInsertionAdapter<UploadQueueEntity> __insertionAdapterOfUploadQueueEntity;

  // Builds and binds the UPDATE used by both update methods; a row is matched only by the entity's
  // id.
  private final EntityDeletionOrUpdateAdapter<UploadQueueEntity> __updateAdapterOfUploadQueueEntity;

  // Only wires the adapters to the database; no SQL runs until a DAO method is called.
  public UploadQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadQueueEntity = new EntityInsertionAdapter<UploadQueueEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key itself; for example a
        // fresh entity with id 0 gets the next rowid, while an entity with id 7 is inserted as 7
        // and aborts if that id already exists.
        return "INSERT OR ABORT INTO `upload_queues` (`id`,`session_id`,`status`,`creation_date`,`type_id`,`name`,`media_path`,`date_uploaded`,`attempt_count`,`date_of_last_attempt`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadQueueEntity value) {
        // Bind positions 1 to 11 must follow the column order in createQuery; most values are
        // longs, so a swapped position would silently write into the wrong column instead of
        // failing.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getCreationDate());
        stmt.bindLong(5, value.getTypeId());
        // Null strings are bound with bindNull because the Android framework's bindString rejects
        // a null value; name, media_path and uuid can therefore be stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaPath());
        }
        stmt.bindLong(8, value.getDateUploaded());
        stmt.bindLong(9, value.getAttemptCount());
        stmt.bindLong(10, value.getDateOfLastAttempt());
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfUploadQueueEntity = new EntityDeletionOrUpdateAdapter<UploadQueueEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, so a partial entity overwrites stored values
        // with whatever its fields hold, such as 0 or null.
        return "UPDATE OR ABORT `upload_queues` SET `id` = ?,`session_id` = ?,`status` = ?,`creation_date` = ?,`type_id` = ?,`name` = ?,`media_path` = ?,`date_uploaded` = ?,`attempt_count` = ?,`date_of_last_attempt` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadQueueEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getCreationDate());
        stmt.bindLong(5, value.getTypeId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaPath());
        }
        stmt.bindLong(8, value.getDateUploaded());
        stmt.bindLong(9, value.getAttemptCount());
        stmt.bindLong(10, value.getDateOfLastAttempt());
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
        // Position 12 feeds the WHERE clause with the same id bound at position 1, so the key
        // never changes; an id that matches no row updates nothing and raises no error.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insertUploadQueue(final UploadQueueEntity uploadQueueEntity) {
    // Both checks are Room guards: this one rejects a blocking call inside a suspending
    // transaction, and beginTransaction rejects main-thread use unless the database allows it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. If the insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction in the finally block rolls back.
      long _result = __insertionAdapterOfUploadQueueEntity.insertAndReturnId(uploadQueueEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadQueue(final UploadQueueEntity uploadQueueEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows that handle returns is discarded, so callers cannot tell a
      // missing row from a successful update.
      __updateAdapterOfUploadQueueEntity.handle(uploadQueueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadQueues(final List<UploadQueueEntity> uploadQueues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated inside one transaction, so an exception on any of them rolls back
      // the earlier ones too. An empty list commits an empty transaction.
      __updateAdapterOfUploadQueueEntity.handleMultiple(uploadQueues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> getUploadQueuesForUploadCount() {
    // Uses the same status filter (not 2 and not 6) as getUploadQueues and getUploadQueuesFlow, so
    // this count matches the size of the lists they return.
    final String _sql = "SELECT count(*) FROM upload_queues WHERE status != 2 AND status != 6";
    // Takes a pooled query object with zero bind arguments; the finalize override below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the Callable only on subscription, and again on each new subscription with
    // the same statement; any exception reaches the subscriber as onError.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one non-null row, so the result is the number of
          // matching rows, for example 0 on an empty table.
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
          // An RxJava Single cannot emit null, so a missing or NULL value is turned into
          // EmptyResultSetException and delivered as an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays reserved until the Callable is garbage collected, so a Single can be
      // resubscribed without rebinding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<UploadQueueEntity>> getUploadQueues() {
    final String _sql = "SELECT * FROM upload_queues WHERE status != 2 AND status != 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UploadQueueEntity>>() {
      @Override
      public List<UploadQueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row;
          // getColumnIndexOrThrow throws if the table lacks a column, for example after a schema
          // change.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
          final int _cursorIndexOfDateOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_last_attempt");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          // Sized from the cursor's row count to avoid growing the list; an empty result yields an
          // empty list, not an error.
          final List<UploadQueueEntity> _result = new ArrayList<UploadQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadQueueEntity _item;
            _item = new UploadQueueEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final String _tmpName;
            // Only the three text columns keep SQL NULL as Java null; the numeric columns are read
            // straight into primitives.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item.setMediaPath(_tmpMediaPath);
            final long _tmpDateUploaded;
            _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
            _item.setDateUploaded(_tmpDateUploaded);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _item.setAttemptCount(_tmpAttemptCount);
            final long _tmpDateOfLastAttempt;
            _tmpDateOfLastAttempt = _cursor.getLong(_cursorIndexOfDateOfLastAttempt);
            _item.setDateOfLastAttempt(_tmpDateOfLastAttempt);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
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
  public Flowable<List<UploadQueueEntity>> getUploadQueuesFlow() {
    final String _sql = "SELECT * FROM upload_queues WHERE status != 2 AND status != 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this Callable and emits a fresh list each time upload_queues is invalidated by
    // a write through this database; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"upload_queues"}, new Callable<List<UploadQueueEntity>>() {
      @Override
      public List<UploadQueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
          final int _cursorIndexOfDateOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_last_attempt");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final List<UploadQueueEntity> _result = new ArrayList<UploadQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadQueueEntity _item;
            _item = new UploadQueueEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item.setMediaPath(_tmpMediaPath);
            final long _tmpDateUploaded;
            _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
            _item.setDateUploaded(_tmpDateUploaded);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _item.setAttemptCount(_tmpAttemptCount);
            final long _tmpDateOfLastAttempt;
            _tmpDateOfLastAttempt = _cursor.getLong(_cursorIndexOfDateOfLastAttempt);
            _item.setDateOfLastAttempt(_tmpDateOfLastAttempt);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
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
  public Flowable<List<UploadQueueEntity>> getUploadQueuesByStatusFlow(final int status) {
    // Filters by exactly one status value. Unlike the other readers, it applies no 2-or-6
    // exclusion, so passing 2 or 6 returns exactly the rows those readers hide.
    final String _sql = "SELECT * FROM upload_queues WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound once when the Flowable is created, and every later emission reuses that
    // value; a different status needs a new call.
    _statement.bindLong(_argIndex, status);
    return RxRoom.createFlowable(__db, false, new String[]{"upload_queues"}, new Callable<List<UploadQueueEntity>>() {
      @Override
      public List<UploadQueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
          final int _cursorIndexOfDateOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_last_attempt");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final List<UploadQueueEntity> _result = new ArrayList<UploadQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadQueueEntity _item;
            _item = new UploadQueueEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item.setMediaPath(_tmpMediaPath);
            final long _tmpDateUploaded;
            _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
            _item.setDateUploaded(_tmpDateUploaded);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            _item.setAttemptCount(_tmpAttemptCount);
            final long _tmpDateOfLastAttempt;
            _tmpDateOfLastAttempt = _cursor.getLong(_cursorIndexOfDateOfLastAttempt);
            _item.setDateOfLastAttempt(_tmpDateOfLastAttempt);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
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
  public Single<List<UploadQueueEntityWithPath>> getUploadQueuesWithPaths(final long sessionId) {
    // Limited to one session and to rows whose status is neither 2 nor 6; each result wraps one
    // queue row together with its upload_media rows.
    final String _sql = "SELECT * FROM upload_queues WHERE session_id = ? AND status != 2 AND status != 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<List<UploadQueueEntityWithPath>>() {
      @Override
      public List<UploadQueueEntityWithPath> call() throws Exception {
        // The queue rows and their media rows come from two separate queries, and the transaction
        // keeps both reads on one consistent snapshot so a write cannot slip in between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
            final int _cursorIndexOfDateUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_uploaded");
            final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
            final int _cursorIndexOfDateOfLastAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_last_attempt");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            // Keyed by queue id; each value starts as an empty list, and the relationship fetch
            // below fills it in.
            final LongSparseArray<ArrayList<UploadMediaEntity>> _collectionUploadMediaEntities = new LongSparseArray<ArrayList<UploadMediaEntity>>();
            // First pass only gathers the distinct non-null ids. A repeated id would reuse the
            // list already in the map.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<UploadMediaEntity> _tmpUploadMediaEntitiesCollection = _collectionUploadMediaEntities.get(_tmpKey);
                if (_tmpUploadMediaEntitiesCollection == null) {
                  _tmpUploadMediaEntitiesCollection = new ArrayList<UploadMediaEntity>();
                  _collectionUploadMediaEntities.put(_tmpKey, _tmpUploadMediaEntitiesCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop maps every row again from the
            // start.
            _cursor.moveToPosition(-1);
            // Must run after all ids are gathered and before mapping, because the wrappers built
            // next take these same list objects, now filled.
            __fetchRelationshipuploadMediaAscomPrisavoMobileDatabaseEntitiesUploadUploadMediaEntity(_collectionUploadMediaEntities);
            final List<UploadQueueEntityWithPath> _result = new ArrayList<UploadQueueEntityWithPath>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UploadQueueEntityWithPath _item;
              final UploadQueueEntity _tmpUploadQueueEntity;
              // An entity is built unless every column of the row is NULL; in that case the
              // wrapper carries a null UploadQueueEntity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMediaPath) && _cursor.isNull(_cursorIndexOfDateUploaded) && _cursor.isNull(_cursorIndexOfAttemptCount) && _cursor.isNull(_cursorIndexOfDateOfLastAttempt) && _cursor.isNull(_cursorIndexOfUuid))) {
                _tmpUploadQueueEntity = new UploadQueueEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpUploadQueueEntity.setId(_tmpId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpUploadQueueEntity.setSessionId(_tmpSessionId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpUploadQueueEntity.setStatus(_tmpStatus);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                _tmpUploadQueueEntity.setCreationDate(_tmpCreationDate);
                final long _tmpTypeId;
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpUploadQueueEntity.setTypeId(_tmpTypeId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpUploadQueueEntity.setName(_tmpName);
                final String _tmpMediaPath;
                if (_cursor.isNull(_cursorIndexOfMediaPath)) {
                  _tmpMediaPath = null;
                } else {
                  _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
                }
                _tmpUploadQueueEntity.setMediaPath(_tmpMediaPath);
                final long _tmpDateUploaded;
                _tmpDateUploaded = _cursor.getLong(_cursorIndexOfDateUploaded);
                _tmpUploadQueueEntity.setDateUploaded(_tmpDateUploaded);
                final int _tmpAttemptCount;
                _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                _tmpUploadQueueEntity.setAttemptCount(_tmpAttemptCount);
                final long _tmpDateOfLastAttempt;
                _tmpDateOfLastAttempt = _cursor.getLong(_cursorIndexOfDateOfLastAttempt);
                _tmpUploadQueueEntity.setDateOfLastAttempt(_tmpDateOfLastAttempt);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _tmpUploadQueueEntity.setUuid(_tmpUuid);
              } else {
                _tmpUploadQueueEntity = null;
              }
              // A row with a null id or no map entry gets a new empty list, so
              // getUploadMediaEntities is never null for any result.
              ArrayList<UploadMediaEntity> _tmpUploadMediaEntitiesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpUploadMediaEntitiesCollection_1 = _collectionUploadMediaEntities.get(_tmpKey_1);
              }
              if (_tmpUploadMediaEntitiesCollection_1 == null) {
                _tmpUploadMediaEntitiesCollection_1 = new ArrayList<UploadMediaEntity>();
              }
              _item = new UploadQueueEntityWithPath();
              _item.setUploadQueueEntity(_tmpUploadQueueEntity);
              _item.setUploadMediaEntities(_tmpUploadMediaEntitiesCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception from either query
            // skips this, and the finally block ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> countOfUploadQueuesForName(final long sessionId, final String name) {
    // If name is null, it is bound as SQL NULL, and the comparison name = NULL is never true in
    // SQL, so the count is 0 even for rows whose name is NULL.
    final String _sql = "SELECT count(*) FROM upload_queues WHERE session_id = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // As with the other count query, the single count(*) row makes the result 0 or more;
        // EmptyResultSetException is only reached if that row is missing or NULL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Fills each list in the map with the upload_media rows whose upload_queue_id equals the list's
  // key. It does not open a transaction itself; it relies on the caller's. An empty map returns at
  // once without querying.
  private void __fetchRelationshipuploadMediaAscomPrisavoMobileDatabaseEntitiesUploadUploadMediaEntity(final LongSparseArray<ArrayList<UploadMediaEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the same list objects as the full map, so rows added through a chunk land
      // in the lists the caller reads.
      LongSparseArray<ArrayList<UploadMediaEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<UploadMediaEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once, then replaced with a fresh map; with Room's limit of
        // 999, for example, 2100 keys are fetched as 999, 999 and then 102.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuploadMediaAscomPrisavoMobileDatabaseEntitiesUploadUploadMediaEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UploadMediaEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk. The return that follows keeps the oversized map
      // itself from being bound as one query.
      if(_tmpIndex > 0) {
        __fetchRelationshipuploadMediaAscomPrisavoMobileDatabaseEntitiesUploadUploadMediaEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`upload_queue_id`,`media_path` FROM `upload_media` WHERE `upload_queue_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated; for example three keys give "?,?,?" inside
    // the IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and nothing else, so the count must equal the number of
    // placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, starting at index 1; the order does not change what
    // the IN clause matches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it is absent the method returns and the lists stay
      // empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "upload_queue_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the column order of the SELECT above, so that list and these
      // indexes must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUploadQueueId = 1;
      final int _cursorIndexOfMediaPath = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key has no list in this map are skipped. Within a list, media rows keep
          // cursor order, and the query has no ORDER BY.
          ArrayList<UploadMediaEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UploadMediaEntity _item_1;
            _item_1 = new UploadMediaEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUploadQueueId;
            _tmpUploadQueueId = _cursor.getLong(_cursorIndexOfUploadQueueId);
            _item_1.setUploadQueueId(_tmpUploadQueueId);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item_1.setMediaPath(_tmpMediaPath);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports the type converters this DAO depends on; none of its columns need one, so the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
