/*
 * Declares storage for media path records tied to a media entity id: insert one, delete one, read
 * all for that id, and delete all for it.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.MediaPathEntity;

import io.reactivex.Single;

import java.util.List;

public interface MediaPathRepo {
    long insertMediaPath(MediaPathEntity mediaPathEntity);

    void deleteMediaPath(MediaPathEntity mediaPathEntity);

    Single<List<MediaPathEntity>> getMediaPaths(long mediaEntityId);

    int deleteMediaPaths(long mediaEntityId);
}
