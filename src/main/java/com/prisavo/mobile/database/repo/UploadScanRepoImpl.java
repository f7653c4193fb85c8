/*
 * Implements the scan store by passing each call unchanged to the UploadScanDao given at
 * construction, so the rows written, their order and the threading are whatever that DAO provides.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadScanDao;
import com.prisavo.mobile.database.entities.upload.UploadScanEntity;

import io.reactivex.Single;

import java.util.List;

public class UploadScanRepoImpl implements UploadScanRepo {

	private UploadScanDao uploadScanDao;

	public UploadScanRepoImpl(final UploadScanDao uploadScanDao) {
		this.uploadScanDao = uploadScanDao;
	}

	@Override
	public void insertUploadScans(List<UploadScanEntity> scanEntities) {
		// The DAO call is void, so callers get no ids or row counts back.
		uploadScanDao.insertUploadScans(scanEntities);
	}

	@Override
	public Single<List<UploadScanEntity>> getUploadScansBySessionId(long sessionId) {
		return uploadScanDao.getUploadScansBySessionId(sessionId);
	}

}
