/*
 * Declares a single bulk insert of media types that returns a list of ids.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.session.MediaTypeEntity;

import java.util.List;

public interface MediaTypeDao {

    List<Long> insertMediaTypes(List<MediaTypeEntity> mediaTypeEntities);
}
