package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavo.mobile.database.entities.session.MediaPathEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the files of a media row.
 */
@Dao
public interface MediaPathDao {

    /**
     * Emits an empty list, not an error, when the media row has no paths.
     */
    @Query("SELECT * FROM media_paths WHERE media_entity_id = :mediaEntityId")
    Single<List<MediaPathEntity>> getMediaPaths(long mediaEntityId);

    /**
     * Returns the rowid that SQLite assigns to the new path row.
     */
    @Insert
    long insertMediaPath(MediaPathEntity mediaPathEntity);

    @Delete
    void deleteMediaPath(MediaPathEntity mediaPathEntity);

    /**
     * Returns how many paths were deleted; a media row's paths go before the row itself.
     */
    @Query("DELETE FROM media_paths WHERE media_entity_id = :mediaEntityId")
    int deleteMediaPaths(long mediaEntityId);
}
