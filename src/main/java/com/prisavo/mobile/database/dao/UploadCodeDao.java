/*
 * Declares Room access to stored upload codes: a batch insert that replaces rows on key conflicts,
 * and a per-session read.
 */
package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisavo.mobile.database.entities.upload.UploadCodeEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface UploadCodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUploadCodes(List<UploadCodeEntity> uploadCodeEntities);

    /**
     * The newest uploaded_at comes first; a session with no codes gives an empty list.
     */
    @Query("SELECT * FROM upload_codes WHERE session_id= :sessionId ORDER BY uploaded_at DESC")
    Single<List<UploadCodeEntity>> getUploadCodeBySessionId(long sessionId);
}
