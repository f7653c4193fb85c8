/*
 * Stores and reads rows of the media_paths table, each linked to a media entity through
 * media_entity_id. The constructor builds an insert adapter, a delete-by-id adapter and a reusable
 * delete-by-parent statement on the given database. Each write method runs its statement inside a
 * transaction that is marked successful only after the statement returns, so a thrown error leaves
 * it uncommitted. The read returns a lazy RxJava Single that runs the query on subscription and
 * turns each row into a new entity.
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

import com.prisavo.mobile.database.entities.session.MediaPathEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaPathDao_Impl implements MediaPathDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaPathEntity> __insertionAdapterOfMediaPathEntity;

  private final EntityDeletionOrUpdateAdapter<MediaPathEntity> __deletionAdapterOfMediaPathEntity;

  // One compiled statement shared by every deleteMediaPaths call; callers must acquire it and
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaPaths;

  public MediaPathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaPathEntity = new EntityInsertionAdapter<MediaPathEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // with a NULL id. For example, id 0, media entity 7 and path "/a" bind as NULL, 7, "/a".
        // OR ABORT makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `media_paths` (`id`,`media_entity_id`,`media_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaPathEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMediaEntityId());
        // A null path is bound as SQL NULL rather than passed to bindString.
        if (value.getMediaPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaPath());
        }
      }
    };
    this.__deletionAdapterOfMediaPathEntity = new EntityDeletionOrUpdateAdapter<MediaPathEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `media_paths` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaPathEntity value) {
        // Only the id is bound, so every other field of the passed entity is ignored when
        // deleting.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMediaPaths = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM media_paths WHERE media_entity_id = ?";
        return query;
      }
    };
  }

  @Override
  public long insertMediaPath(final MediaPathEntity mediaPathEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls the transaction back.
      long _result = __insertionAdapterOfMediaPathEntity.insertAndReturnId(mediaPathEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMediaPath(final MediaPathEntity mediaPathEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so deleting an entity whose id matches no
      // row passes silently.
      __deletionAdapterOfMediaPathEntity.handle(mediaPathEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMediaPaths(final long mediaEntityId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The statement goes back to the shared
    // pool in the finally block, after endTransaction, so it is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaPaths.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mediaEntityId);
    __db.beginTransaction();
    try {
      // Number of rows removed for this media entity id; 0 when it had no paths.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMediaPaths.release(_stmt);
    }
  }

  @Override
  public Single<List<MediaPathEntity>> getMediaPaths(final long mediaEntityId) {
    final String _sql = "SELECT * FROM media_paths WHERE media_entity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaEntityId);
    // Nothing runs until the Single is subscribed to. The bound query is reused on each run of
    // call, and it is released only in finalize.
    return RxRoom.createSingle(new Callable<List<MediaPathEntity>>() {
      @Override
      public List<MediaPathEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, and a missing column
          // throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMediaEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_entity_id");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_path");
          // An empty result gives an empty list, not an error, and the capacity is preset to the
          // row count.
          final List<MediaPathEntity> _result = new ArrayList<MediaPathEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaPathEntity _item;
            _item = new MediaPathEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpMediaEntityId;
            _tmpMediaEntityId = _cursor.getLong(_cursorIndexOfMediaEntityId);
            _item.setMediaEntityId(_tmpMediaEntityId);
            final String _tmpMediaPath;
            // A NULL media_path is kept as a null field instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item.setMediaPath(_tmpMediaPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this callable is garbage-collected, which is why it is not
        // released after each run.
        _statement.release();
      }
    });
  }

  // The entity needs no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
