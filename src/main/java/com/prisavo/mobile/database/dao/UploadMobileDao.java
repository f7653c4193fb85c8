/*
 * Declares a batch insert of mobile entries and a Single that reads back one session's entries.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.upload.UploadMobileEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadMobileDao {

    void insertUploadMobiles(List<UploadMobileEntity> uploadMobileEntities);

    Single<List<UploadMobileEntity>> getUploadMobilesBySessionId(long sessionId);
}
