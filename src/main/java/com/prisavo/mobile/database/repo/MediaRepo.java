/*
 * Declares media storage for one session: synchronous insert, update and delete, plus reads keyed
 * by session id and, in some cases, a status code. Single reads give one result, Flowable reads
 * give a stream of results, and the MediaWithPath reads return media joined with path data.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface MediaRepo {
    long insertMedia(MediaEntity mediaEntity);

    void updateMedia(MediaEntity mediaEntity);

    void deleteMedia(MediaEntity mediaEntity);

    Single<Integer> getMediaCount(long sessionId);

    Single<Integer> getMediaCountByStatus(long sessionId, int status);

    Flowable<Integer> getMediaCountByStatusFlow(long sessionId, int status);

    Single<List<MediaEntity>> getMedia(long sessionId);

    /**
     * Maybe lets this lookup finish with no value, so an id that is not in the session does not
     * have to be an error.
     */
    Maybe<MediaEntity> getMediaById(long sessionId, long id);

    Single<List<MediaWithPath>> getMediaWithPaths(long sessionId);

    Single<List<MediaWithPath>> getMediaWithPathsByStatus(long sessionId, int status);

    Flowable<List<MediaWithPath>> getMediaWithPathsByStatusFlow(long sessionId, int status);

    Flowable<List<MediaWithPath>> getMediaWithPathsFlow(long sessionId);

    Flowable<List<MediaWithPath>> getMediaWithPathsDescFlow(long sessionId, int status);
}
