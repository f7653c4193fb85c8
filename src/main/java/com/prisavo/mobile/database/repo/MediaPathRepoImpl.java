/*
 * Implements MediaPathRepo by forwarding every call to MediaPathDao and returning its result
 * unchanged. Entities are not mapped to domain objects here, so callers work with MediaPathEntity
 * directly.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.MediaPathDao;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;

import io.reactivex.Single;

import java.util.List;

public class MediaPathRepoImpl implements MediaPathRepo {
    private MediaPathDao mediaPathDao;

    public MediaPathRepoImpl(MediaPathDao mediaPathDao) {
        this.mediaPathDao = mediaPathDao;
    }

    @Override
    public long insertMediaPath(MediaPathEntity mediaPathEntity) {
        return mediaPathDao.insertMediaPath(mediaPathEntity);
    }

    /**
     * Removes the single entity given. The id-based deleteMediaPaths below removes every path for
     * a media entity id and passes back the DAO's int.
     */
    @Override
    public void deleteMediaPath(MediaPathEntity mediaPathEntity) {
        mediaPathDao.deleteMediaPath(mediaPathEntity);
    }

    @Override
    public Single<List<MediaPathEntity>> getMediaPaths(long mediaEntityId) {
        return mediaPathDao.getMediaPaths(mediaEntityId);
    }

    @Override
    public int deleteMediaPaths(long mediaEntityId) {
        return mediaPathDao.deleteMediaPaths(mediaEntityId);
    }
}
