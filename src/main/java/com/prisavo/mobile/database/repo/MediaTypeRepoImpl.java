/*
 * Implements MediaTypeRepo by handing the whole list to a MediaTypeDao and returning the DAO's
 * list of longs unchanged.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.MediaTypeDao;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;

import java.util.List;

public class MediaTypeRepoImpl implements MediaTypeRepo {

    private MediaTypeDao mediaTypeDao;

    public MediaTypeRepoImpl(MediaTypeDao mediaTypeDao) {
        this.mediaTypeDao = mediaTypeDao;
    }

    @Override
    public List<Long> insertMediaTypes(List<MediaTypeEntity> mediaTypeEntityList) {
        return mediaTypeDao.insertMediaTypes(mediaTypeEntityList);
    }
}
