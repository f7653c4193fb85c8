/*
 * Declares a single batch insert of media types.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.MediaTypeEntity;

import java.util.List;

public interface MediaTypeRepo {

    List<Long> insertMediaTypes(List<MediaTypeEntity> mediaTypeEntityList);
}
