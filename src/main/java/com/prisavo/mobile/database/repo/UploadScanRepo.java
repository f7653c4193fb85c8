/*
 * Declares the store for upload scan entities: a batch insert and a reactive lookup of the scans
 * in one session.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadScanEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadScanRepo {

	void insertUploadScans(List<UploadScanEntity> scanEntities);

	Single<List<UploadScanEntity>> getUploadScansBySessionId(long sessionId);

}
