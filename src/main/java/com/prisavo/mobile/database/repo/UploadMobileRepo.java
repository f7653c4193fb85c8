/*
 * Declares storage for upload mobiles: a batch insert and a read of all entries for one session as
 * a Single list.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadMobileEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadMobileRepo {

    void insertUploadMobiles(List<UploadMobileEntity> uploadMobiles);

    Single<List<UploadMobileEntity>> getUploadMobilesBySessionId(long sessionId);
}
