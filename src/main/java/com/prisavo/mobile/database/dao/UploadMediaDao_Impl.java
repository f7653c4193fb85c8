/*
 * Writes media entries into upload_media in batches and removes them by upload queue id. The
 * insert adapter and the delete statement are each built once in the constructor and reused. Each
 * write runs inside its own transaction.
 */
package com.prisavo.mobile.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadMediaDao_Impl implements UploadMediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadMediaEntity> __insertionAdapterOfUploadMediaEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadMediaByQueueId;

  public UploadMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadMediaEntity = new EntityInsertionAdapter<UploadMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL instead of 0, while any other id is kept. With OR
        // IGNORE, a row that clashes with an existing key is skipped without error and the rest of
        // the batch still goes in.
        return "INSERT OR IGNORE INTO `upload_media` (`id`,`upload_queue_id`,`media_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadMediaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUploadQueueId());
        if (value.getMediaPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaPath());
        }
      }
    };
    this.__preparedStmtOfDeleteUploadMediaByQueueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upload_media WHERE upload_queue_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUploadMedia(final List<UploadMediaEntity> uploadMedias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch is all or nothing: an exception skips setTransactionSuccessful, so
      // endTransaction rolls back rows already inserted.
      __insertionAdapterOfUploadMediaEntity.insert(uploadMedias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploadMediaByQueueId(final long uploadQueueId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns for reuse even when the delete throws. A queue id with no rows deletes
    // nothing and still commits.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadMediaByQueueId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uploadQueueId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadMediaByQueueId.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
