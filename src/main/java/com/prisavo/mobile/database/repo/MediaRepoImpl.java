/*
 * Implements MediaRepo by passing every call straight to one MediaDao, with no caching, mapping or
 * thread switching of its own. Any scheduling, errors or empty results in the DAO's Single, Maybe
 * and Flowable values reach the caller unchanged.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.MediaDao;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class MediaRepoImpl implements MediaRepo {

    /**
     * This is the only state and is set once in the constructor. It is not checked for null, so a
     * null DAO surfaces only as a NullPointerException on the first call.
     */
    private MediaDao mediaDao;

    public MediaRepoImpl(MediaDao mediaDao) {
        this.mediaDao = mediaDao;
    }

    @Override
    public long insertMedia(MediaEntity mediaEntity) {
        // Returns whatever long the DAO gives for this insert, without changing it.
        return mediaDao.insertMedia(mediaEntity);
    }

    @Override
    public void updateMedia(MediaEntity mediaEntity) {
        mediaDao.updateMedia(mediaEntity);
    }

    @Override
    public void deleteMedia(MediaEntity mediaEntity) {
        mediaDao.deleteMedia(mediaEntity);
    }

    @Override
    public Single<Integer> getMediaCount(long sessionId) {
        return mediaDao.getMediaCount(sessionId);
    }

    @Override
    public Single<Integer> getMediaCountByStatus(long sessionId, int status) {
        return mediaDao.getMediaCountByStatus(sessionId, status);
    }

    @Override
    public Flowable<Integer> getMediaCountByStatusFlow(long sessionId, int status) {
        // Unlike getMediaCountByStatus, this returns a Flowable, so the caller keeps receiving
        // counts for as long as the DAO's stream emits.
        return mediaDao.getMediaCountByStatusFlow(sessionId, status);
    }

    @Override
    public Single<List<MediaEntity>> getMedia(long sessionId) {
        return mediaDao.getMedia(sessionId);
    }

    @Override
    public Maybe<MediaEntity> getMediaById(long sessionId, long id) {
        return mediaDao.getMediaById(sessionId, id);
    }

    @Override
    public Single<List<MediaWithPath>> getMediaWithPaths(long sessionId) {
        return mediaDao.getMediaWithPaths(sessionId);
    }

    @Override
    public Single<List<MediaWithPath>> getMediaWithPathsByStatus(long sessionId, int status) {
        return mediaDao.getMediaWithPathsByStatus(sessionId, status);
    }

    @Override
    public Flowable<List<MediaWithPath>> getMediaWithPathsByStatusFlow(long sessionId, int status) {
        return mediaDao.getMediaWithPathsByStatusFlow(sessionId, status);
    }

    @Override
    public Flowable<List<MediaWithPath>> getMediaWithPathsFlow(long sessionId) {
        return mediaDao.getMediaWithPathsFlow(sessionId);
    }

    @Override
    public Flowable<List<MediaWithPath>> getMediaWithPathsDescFlow(long sessionId, int status) {
        // Passes status through along with sessionId, in the same way as the ByStatus variants.
        return mediaDao.getMediaWithPathsDescFlow(sessionId, status);
    }
}
