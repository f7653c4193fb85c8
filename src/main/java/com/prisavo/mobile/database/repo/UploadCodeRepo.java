/*
 * Declares storage for upload codes: a batch insert and a read of all codes for one session as a
 * Single list.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadCodeEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadCodeRepo {

    void insertUploadCodes(List<UploadCodeEntity> uploadCodes);

    Single<List<UploadCodeEntity>> getUploadCodeBySessionId(long sessionId);
}
