/*
 * Declares a batch insert of scan entries and a Single that reads back one session's scans.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.upload.UploadScanEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadScanDao {
    void insertUploadScans(List<UploadScanEntity> uploadScanEntities);

    Single<List<UploadScanEntity>> getUploadScansBySessionId(long sessionId);
}
