/*
 * Bulk-inserts media type rows into the media_types table with one reusable insertion adapter. The
 * whole list goes through in one transaction, so an exception during the insert leaves none of it
 * committed.
 */
package com.prisavo.mobile.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.session.MediaTypeEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaTypeDao_Impl implements MediaTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaTypeEntity> __insertionAdapterOfMediaTypeEntity;

  public MediaTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaTypeEntity = new EntityInsertionAdapter<MediaTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the media path insert, the id is bound as is, with no nullif. OR IGNORE skips a
        // row that breaks a constraint, such as a duplicate key, instead of failing the batch.
        return "INSERT OR IGNORE INTO `media_types` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaTypeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public List<Long> insertMediaTypes(final List<MediaTypeEntity> mediaTypeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one id per entity, in input order. A row skipped by OR IGNORE is reported as -1, so
      // inserting two entities where the second already exists gives something like [5, -1].
      List<Long> _result = __insertionAdapterOfMediaTypeEntity.insertAndReturnIdsList(mediaTypeEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
