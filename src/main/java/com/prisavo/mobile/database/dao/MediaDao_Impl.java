/*
 * Implements MediaDao on the media table and builds MediaWithPath results by joining in rows from
 * media_paths. Plain reads map each cursor row to a MediaEntity. Relation reads make two passes
 * over the media cursor inside one transaction. The first pass collects distinct media ids into a
 * LongSparseArray of empty lists, the shared fetch helper fills those lists from media_paths with
 * batched IN queries, and the second pass pairs each media row with its list. Writes go through
 * adapters, each in its own transaction. Flowable reads run again whenever a watched table is
 * written.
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

import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  // The one database for all statements here; the relation reads also open their transactions on
  // it.
  private final RoomDatabase __db;

  // INSERT adapter used by insertMedia.
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // DELETE-by-id adapter; it reads only the entity's id.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  // UPDATE adapter that rewrites every column of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  // Builds the three write adapters once for each DAO instance, and every write method reuses
  // them.
  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `media` (`id`,`session_id`,`creation_date`,`type_id`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        // Bind order follows the column list: 1 id, 2 session_id, 3 creation_date, 4 type_id, 5
        // status.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getCreationDate());
        stmt.bindLong(4, value.getTypeId());
        // status is bound as a plain integer, and the count and filter queries below compare
        // against that same integer.
        stmt.bindLong(5, value.getStatus());
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id. The other fields of the entity passed in are ignored, and an id that
        // is not stored deletes nothing.
        return "DELETE FROM `media` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // id is both the new value and the WHERE key, and both come from getId, so the row keeps
        // its id. OR ABORT turns a constraint violation into an exception.
        return "UPDATE OR ABORT `media` SET `id` = ?,`session_id` = ?,`creation_date` = ?,`type_id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getCreationDate());
        stmt.bindLong(4, value.getTypeId());
        stmt.bindLong(5, value.getStatus());
        // Slot 6 is the WHERE id and must match slot 1, or the update would move the row to a new
        // id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insertMedia(final MediaEntity mediaEntity) {
    // Blocks until the insert commits. Room rejects a transaction on the main thread unless
    // main-thread queries were allowed, so callers normally run this on a background thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, which is the assigned key when the entity id was 0.
      long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(mediaEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedia(final MediaEntity mediaEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id in its own transaction. This method removes no media_paths rows itself,
      // which is why the interface asks for the paths to be deleted first.
      __deletionAdapterOfMediaEntity.handle(mediaEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMedia(final MediaEntity mediaEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is not used, so updating an entity whose id is not stored changes
      // nothing and raises no error.
      __updateAdapterOfMediaEntity.handle(mediaEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> getMediaCount(final long sessionId) {
    final String _sql = "SELECT count(*) FROM media WHERE session_id = ?";
    // Pooled query with one argument slot, filled with the session id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one row, so a session with no media yields 0 rather than the
          // EmptyResultSetException below.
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

  @Override
  public Single<Integer> getMediaCountByStatus(final long sessionId, final int status) {
    final String _sql = "SELECT count(*) FROM media WHERE session_id = ? AND status = ?";
    // Slot 1 takes the session id and slot 2 the status integer. Example: session 7 with status 2
    // counts the media of session 7 whose status column holds 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

  @Override
  public Flowable<Integer> getMediaCountByStatusFlow(final long sessionId, final int status) {
    final String _sql = "SELECT count(*) FROM media WHERE session_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    // Watches only the media table. Unlike the Single variant, there is no empty-result check, but
    // count(*) always supplies a row, so each emission is a number, 0 when nothing matches.
    return RxRoom.createFlowable(__db, false, new String[]{"media"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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
  public Single<List<MediaEntity>> getMedia(final long sessionId) {
    final String _sql = "SELECT * FROM media WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Loads every media row of the session once, with no path data and no table tracking.
    return RxRoom.createSingle(new Callable<List<MediaEntity>>() {
      @Override
      public List<MediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the row count; a session with no media gives an empty list.
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaEntity _item;
            _item = new MediaEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _item.setSessionId(_tmpSessionId);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmpCreationDate);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpStatus;
            // status is read with getInt, matching how the adapters bind it; the other numeric
            // fields are read as longs.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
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
  public Maybe<MediaEntity> getMediaById(final long sessionId, final long id) {
    final String _sql = "SELECT * FROM media WHERE session_id = ? AND id = ?";
    // Slot 1 takes the session id and slot 2 the media id, in the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable completes empty when the Callable returns null. That happens when no row
    // matches both the session and the id.
    return Maybe.fromCallable(new Callable<MediaEntity>() {
      @Override
      public MediaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final MediaEntity _result;
          // Only the first row is read; the session and id filters together select the row.
          if(_cursor.moveToFirst()) {
            _result = new MediaEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            _result.setSessionId(_tmpSessionId);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _result.setCreationDate(_tmpCreationDate);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _result.setTypeId(_tmpTypeId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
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
        // The pooled query goes back only when the Callable is garbage collected, so it stays
        // bound for repeated subscriptions.
        _statement.release();
      }
    });
  }

  // One-shot load of every media row in the session, each paired with its paths; it runs once for
  // each subscription.
  @Override
  public Single<List<MediaWithPath>> getMediaWithPaths(final long sessionId) {
    final String _sql = "SELECT * FROM media WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return RxRoom.createSingle(new Callable<List<MediaWithPath>>() {
      @Override
      public List<MediaWithPath> call() throws Exception {
        // The transaction makes the media rows and the path rows read by the helper consistent
        // with each other. It is marked successful only after both passes finish, and the outer
        // finally ends it even if mapping throws.
        __db.beginTransaction();
        try {
          // This cursor is read twice: once to collect keys and once to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Maps each distinct media id to the list its paths will be added to.
            final LongSparseArray<ArrayList<MediaPathEntity>> _collectionMediaPathEntities = new LongSparseArray<ArrayList<MediaPathEntity>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL id are skipped here and get an empty path list in the second
              // pass.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // A repeated id finds the list already stored and reuses it instead of creating a
                // second one.
                ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection = _collectionMediaPathEntities.get(_tmpKey);
                if (_tmpMediaPathEntitiesCollection == null) {
                  _tmpMediaPathEntitiesCollection = new ArrayList<MediaPathEntity>();
                  _collectionMediaPathEntities.put(_tmpKey, _tmpMediaPathEntitiesCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop starts again from row 0. Without
            // it, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. After this call, each key's list holds every media_paths
            // row whose media_entity_id equals that key.
            __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_collectionMediaPathEntities);
            // getCount is still valid here because the rewind keeps the same rows.
            final List<MediaWithPath> _result = new ArrayList<MediaWithPath>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MediaWithPath _item;
              final MediaEntity _tmpMediaEntity;
              // A MediaEntity is built unless all five columns are NULL. In that case the item
              // carries a null entity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfStatus))) {
                _tmpMediaEntity = new MediaEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaEntity.setId(_tmpId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpMediaEntity.setSessionId(_tmpSessionId);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                _tmpMediaEntity.setCreationDate(_tmpCreationDate);
                final long _tmpTypeId;
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpMediaEntity.setTypeId(_tmpTypeId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMediaEntity.setStatus(_tmpStatus);
              } else {
                _tmpMediaEntity = null;
              }
              // Looks up the list filled for this row's id. Example: media ids 4 and 9 with paths
              // (4, a) and (4, b) give item 4 the list [a, b] and item 9 an empty list.
              ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaPathEntitiesCollection_1 = _collectionMediaPathEntities.get(_tmpKey_1);
              }
              // A NULL id, or a key that got no list, still gets a new empty list, so every item's
              // path list is non-null.
              if (_tmpMediaPathEntitiesCollection_1 == null) {
                _tmpMediaPathEntitiesCollection_1 = new ArrayList<MediaPathEntity>();
              }
              // Each item holds the entity, which may be null, and a list that is never null.
              _item = new MediaWithPath();
              _item.setMediaEntity(_tmpMediaEntity);
              _item.setMediaPathEntities(_tmpMediaPathEntitiesCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always ended: the work commits when marked successful and rolls back otherwise.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same two-pass load as getMediaWithPaths, but limited to one status value.
  @Override
  public Single<List<MediaWithPath>> getMediaWithPathsByStatus(final long sessionId, final int status) {
    final String _sql = "SELECT * FROM media WHERE session_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    // Status narrows the media rows first, so the helper loads paths only for media in that
    // status.
    _statement.bindLong(_argIndex, status);
    return RxRoom.createSingle(new Callable<List<MediaWithPath>>() {
      @Override
      public List<MediaWithPath> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final LongSparseArray<ArrayList<MediaPathEntity>> _collectionMediaPathEntities = new LongSparseArray<ArrayList<MediaPathEntity>>();
            // This first pass sees only status-filtered rows, so media in other statuses never
            // enter the map.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection = _collectionMediaPathEntities.get(_tmpKey);
                if (_tmpMediaPathEntitiesCollection == null) {
                  _tmpMediaPathEntitiesCollection = new ArrayList<MediaPathEntity>();
                  _collectionMediaPathEntities.put(_tmpKey, _tmpMediaPathEntitiesCollection);
                }
              }
            }
            // Without this rewind, the second loop would find the cursor already past its last
            // row.
            _cursor.moveToPosition(-1);
            // Runs inside the transaction opened above, so the path rows match the media rows just
            // read.
            __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_collectionMediaPathEntities);
            final List<MediaWithPath> _result = new ArrayList<MediaWithPath>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MediaWithPath _item;
              final MediaEntity _tmpMediaEntity;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfStatus))) {
                _tmpMediaEntity = new MediaEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaEntity.setId(_tmpId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpMediaEntity.setSessionId(_tmpSessionId);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                _tmpMediaEntity.setCreationDate(_tmpCreationDate);
                final long _tmpTypeId;
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpMediaEntity.setTypeId(_tmpTypeId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMediaEntity.setStatus(_tmpStatus);
              } else {
                _tmpMediaEntity = null;
              }
              ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaPathEntitiesCollection_1 = _collectionMediaPathEntities.get(_tmpKey_1);
              }
              // Rows without a filled list get an empty one rather than null.
              if (_tmpMediaPathEntitiesCollection_1 == null) {
                _tmpMediaPathEntitiesCollection_1 = new ArrayList<MediaPathEntity>();
              }
              _item = new MediaWithPath();
              _item.setMediaEntity(_tmpMediaEntity);
              _item.setMediaPathEntities(_tmpMediaPathEntitiesCollection_1);
              _result.add(_item);
            }
            // Marked only after every item is built; an exception above leaves it unmarked, and
            // endTransaction rolls back.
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
  public Flowable<List<MediaWithPath>> getMediaWithPathsByStatusFlow(final long sessionId, final int status) {
    final String _sql = "SELECT * FROM media WHERE session_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    // Watches media_paths as well as media, so adding or removing a path triggers a new emission
    // of the full list even when no media row changed.
    return RxRoom.createFlowable(__db, true, new String[]{"media_paths","media"}, new Callable<List<MediaWithPath>>() {
      @Override
      public List<MediaWithPath> call() throws Exception {
        // Each re-run opens its own transaction and builds a new map and new lists, so lists from
        // earlier emissions are not shared.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final LongSparseArray<ArrayList<MediaPathEntity>> _collectionMediaPathEntities = new LongSparseArray<ArrayList<MediaPathEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection = _collectionMediaPathEntities.get(_tmpKey);
                if (_tmpMediaPathEntitiesCollection == null) {
                  _tmpMediaPathEntitiesCollection = new ArrayList<MediaPathEntity>();
                  _collectionMediaPathEntities.put(_tmpKey, _tmpMediaPathEntitiesCollection);
                }
              }
            }
            // Rewinds before the second pass; the same rewind is needed on every re-run because
            // each run opens a new cursor.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_collectionMediaPathEntities);
            final List<MediaWithPath> _result = new ArrayList<MediaWithPath>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MediaWithPath _item;
              final MediaEntity _tmpMediaEntity;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfStatus))) {
                _tmpMediaEntity = new MediaEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaEntity.setId(_tmpId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpMediaEntity.setSessionId(_tmpSessionId);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                _tmpMediaEntity.setCreationDate(_tmpCreationDate);
                final long _tmpTypeId;
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpMediaEntity.setTypeId(_tmpTypeId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMediaEntity.setStatus(_tmpStatus);
              } else {
                _tmpMediaEntity = null;
              }
              ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaPathEntitiesCollection_1 = _collectionMediaPathEntities.get(_tmpKey_1);
              }
              // Items without paths get an empty list.
              if (_tmpMediaPathEntitiesCollection_1 == null) {
                _tmpMediaPathEntitiesCollection_1 = new ArrayList<MediaPathEntity>();
              }
              _item = new MediaWithPath();
              _item.setMediaEntity(_tmpMediaEntity);
              _item.setMediaPathEntities(_tmpMediaPathEntitiesCollection_1);
              _result.add(_item);
            }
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
  public Flowable<List<MediaWithPath>> getMediaWithPathsFlow(final long sessionId) {
    final String _sql = "SELECT * FROM media WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Every emission reloads all media of the session and all their paths. The tracking is per
    // table, so a write to media or media_paths from any session triggers a rerun.
    return RxRoom.createFlowable(__db, true, new String[]{"media_paths","media"}, new Callable<List<MediaWithPath>>() {
      @Override
      public List<MediaWithPath> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // This map is built anew on every run; it is local to the Callable.
            final LongSparseArray<ArrayList<MediaPathEntity>> _collectionMediaPathEntities = new LongSparseArray<ArrayList<MediaPathEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection = _collectionMediaPathEntities.get(_tmpKey);
                if (_tmpMediaPathEntitiesCollection == null) {
                  _tmpMediaPathEntitiesCollection = new ArrayList<MediaPathEntity>();
                  _collectionMediaPathEntities.put(_tmpKey, _tmpMediaPathEntitiesCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Path lists come only from this run's query, never from an earlier emission.
            __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_collectionMediaPathEntities);
            final List<MediaWithPath> _result = new ArrayList<MediaWithPath>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MediaWithPath _item;
              final MediaEntity _tmpMediaEntity;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfStatus))) {
                _tmpMediaEntity = new MediaEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaEntity.setId(_tmpId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpMediaEntity.setSessionId(_tmpSessionId);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                _tmpMediaEntity.setCreationDate(_tmpCreationDate);
                final long _tmpTypeId;
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpMediaEntity.setTypeId(_tmpTypeId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMediaEntity.setStatus(_tmpStatus);
              } else {
                _tmpMediaEntity = null;
              }
              ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaPathEntitiesCollection_1 = _collectionMediaPathEntities.get(_tmpKey_1);
              }
              // An empty list stands in when the id had no list.
              if (_tmpMediaPathEntitiesCollection_1 == null) {
                _tmpMediaPathEntitiesCollection_1 = new ArrayList<MediaPathEntity>();
              }
              _item = new MediaWithPath();
              _item.setMediaEntity(_tmpMediaEntity);
              _item.setMediaPathEntities(_tmpMediaPathEntitiesCollection_1);
              _result.add(_item);
            }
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
  public Flowable<List<MediaWithPath>> getMediaWithPathsDescFlow(final long sessionId, final int status) {
    // ORDER BY creation_date DESC puts the newest media first; rows with equal creation_date come
    // in no fixed order.
    final String _sql = "SELECT * FROM media WHERE session_id = ? AND status = ? ORDER BY creation_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    return RxRoom.createFlowable(__db, true, new String[]{"media_paths","media"}, new Callable<List<MediaWithPath>>() {
      @Override
      public List<MediaWithPath> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The sparse array is ordered by id, not by date, but it serves only for lookups. The
            // result follows the cursor, so newest first still holds.
            final LongSparseArray<ArrayList<MediaPathEntity>> _collectionMediaPathEntities = new LongSparseArray<ArrayList<MediaPathEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection = _collectionMediaPathEntities.get(_tmpKey);
                if (_tmpMediaPathEntitiesCollection == null) {
                  _tmpMediaPathEntitiesCollection = new ArrayList<MediaPathEntity>();
                  _collectionMediaPathEntities.put(_tmpKey, _tmpMediaPathEntitiesCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Batching inside the helper does not affect the order of the result; it only fills
            // the lists.
            __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_collectionMediaPathEntities);
            final List<MediaWithPath> _result = new ArrayList<MediaWithPath>(_cursor.getCount());
            // The second pass walks rows in query order, so the list keeps the ORDER BY order.
            while(_cursor.moveToNext()) {
              final MediaWithPath _item;
              final MediaEntity _tmpMediaEntity;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfStatus))) {
                _tmpMediaEntity = new MediaEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaEntity.setId(_tmpId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpMediaEntity.setSessionId(_tmpSessionId);
                final long _tmpCreationDate;
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                _tmpMediaEntity.setCreationDate(_tmpCreationDate);
                final long _tmpTypeId;
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpMediaEntity.setTypeId(_tmpTypeId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMediaEntity.setStatus(_tmpStatus);
              } else {
                _tmpMediaEntity = null;
              }
              ArrayList<MediaPathEntity> _tmpMediaPathEntitiesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMediaPathEntitiesCollection_1 = _collectionMediaPathEntities.get(_tmpKey_1);
              }
              if (_tmpMediaPathEntitiesCollection_1 == null) {
                _tmpMediaPathEntitiesCollection_1 = new ArrayList<MediaPathEntity>();
              }
              _item = new MediaWithPath();
              _item.setMediaEntity(_tmpMediaEntity);
              _item.setMediaPathEntities(_tmpMediaPathEntitiesCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ending the transaction releases it even on failure, so the next emission can open its
          // own.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the media_paths rows for every key in _map and appends each row to the list stored under
  // its media_entity_id, changing the lists in place. Callers invoke it inside their transaction
  // so the paths match the media rows they just read.
  private void __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(final LongSparseArray<ArrayList<MediaPathEntity>> _map) {
    // No keys means no media rows, so no query runs and no IN () with zero placeholders is built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches of at most MAX_BIND_PARAMETER_CNT, so each IN list stays
      // under SQLite's limit on bound parameters. Example with a limit of 999 and 2100 keys:
      // recursive calls with 999, 999 and then 102 keys.
      LongSparseArray<ArrayList<MediaPathEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MediaPathEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so paths added by the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and a new inner map started; _map itself is never
        // modified.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MediaPathEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipmediaPathsAscomPrisavoMobileDatabaseEntitiesSessionMediaPathEntity(_tmpInnerMap);
      }
      // Returns here so the IN query below runs only for maps within the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`media_entity_id`,`media_path` FROM `media_paths` WHERE `media_entity_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated ? per key; 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in index order of the sparse array, which is ascending key order, starting at
    // position 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs on the caller's thread, within the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "media_entity_id");
      // If media_entity_id is absent from the result, the helper returns and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the column order in the SELECT built above: id, media_entity_id,
      // media_path.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMediaEntityId = 1;
      final int _cursorIndexOfMediaPath = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose media_entity_id is not among the keys is skipped; because of the IN list,
          // that applies only to an unexpected key.
          ArrayList<MediaPathEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MediaPathEntity _item_1;
            _item_1 = new MediaPathEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpMediaEntityId;
            _tmpMediaEntityId = _cursor.getLong(_cursorIndexOfMediaEntityId);
            _item_1.setMediaEntityId(_tmpMediaEntityId);
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item_1.setMediaPath(_tmpMediaPath);
            // Paths are appended in cursor order. The SELECT has no ORDER BY, so their order
            // within a list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No converters are needed: every column is a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
