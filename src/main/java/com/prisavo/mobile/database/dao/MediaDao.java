/*
 * Declares the Room queries on the media table, each limited to one session id. Writes block the
 * caller. Reads return Single or Maybe for one-shot loads, and Flowable for lists or counts that
 * follow table changes. The MediaWithPath queries pair each media row with its media_paths rows,
 * reading both inside one transaction.
 */
package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the media of a session, alone or with their paths; status is a
 * MediaEntity.STATUS ordinal.
 */
@Dao
public interface MediaDao {

    /**
     * Returns the new row id. An entity id of 0 lets the key be assigned automatically, and a
     * conflicting key aborts with an exception.
     */
    @Insert
    long insertMedia(MediaEntity mediaEntity);

    /**
     * Finds the stored row by the entity's id and rewrites every column.
     */
    @Update
    void updateMedia(MediaEntity mediaEntity);

    /**
     * The media's paths must be deleted first.
     */
    @Delete
    void deleteMedia(MediaEntity mediaEntity);

    @Query("SELECT count(*) FROM media WHERE session_id = :sessionId")
    Single<Integer> getMediaCount(long sessionId);

    @Query("SELECT count(*) FROM media WHERE session_id = :sessionId AND status = :status")
    Single<Integer> getMediaCountByStatus(long sessionId, int status);

    /**
     * Emits again whenever the media table changes, but not when media_paths changes.
     */
    @Query("SELECT count(*) FROM media WHERE session_id = :sessionId AND status = :status")
    Flowable<Integer> getMediaCountByStatusFlow(long sessionId, int status);

    @Query("SELECT * FROM media WHERE session_id = :sessionId")
    Single<List<MediaEntity>> getMedia(long sessionId);

    /**
     * Empty when the id exists only under another session.
     */
    @Query("SELECT * FROM media WHERE session_id = :sessionId AND id = :id")
    Maybe<MediaEntity> getMediaById(long sessionId, long id);

    @Transaction
    @Query("SELECT * FROM media WHERE session_id = :sessionId")
    Single<List<MediaWithPath>> getMediaWithPaths(long sessionId);

    @Transaction
    @Query("SELECT * FROM media WHERE session_id = :sessionId AND status = :status")
    Single<List<MediaWithPath>> getMediaWithPathsByStatus(long sessionId, int status);

    /**
     * Emits again when either media or media_paths changes.
     */
    @Transaction
    @Query("SELECT * FROM media WHERE session_id = :sessionId AND status = :status")
    Flowable<List<MediaWithPath>> getMediaWithPathsByStatusFlow(long sessionId, int status);

    @Transaction
    @Query("SELECT * FROM media WHERE session_id = :sessionId")
    Flowable<List<MediaWithPath>> getMediaWithPathsFlow(long sessionId);

    /**
     * Newest first.
     */
    @Transaction
    @Query("SELECT * FROM media WHERE session_id = :sessionId AND status = :status ORDER BY creation_date DESC")
    Flowable<List<MediaWithPath>> getMediaWithPathsDescFlow(long sessionId, int status);
}
