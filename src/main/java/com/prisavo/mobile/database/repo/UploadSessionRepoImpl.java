/*
 * Implements the upload-session store on top of UploadSessionDao. Nearly every method forwards
 * directly to the DAO. Marking sessions as uploading is the exception: it reads the existing rows
 * for the given ids, changes their status in memory, and writes them back through this class's own
 * batch update.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadSessionDao;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.util.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class UploadSessionRepoImpl implements UploadSessionRepo {

	private UploadSessionDao uploadSessionDao;

	public UploadSessionRepoImpl(UploadSessionDao uploadSessionDao) {
		this.uploadSessionDao = uploadSessionDao;
	}

	@Override
	public void updateUploadSession(UploadSessionEntity uploadSessionEntity) {
		uploadSessionDao.updateUploadSession(uploadSessionEntity);
	}

	@Override
	public void updateUploadSessions(List<UploadSessionEntity> uploadSessionEntities) {
		uploadSessionDao.updateUploadSessions(uploadSessionEntities);
	}

	@Override
	public Single<Object> markSessionsWithIdsAsUploading(List<String> sessionIds) {
		// Ids with no stored row drop out at the read, so only existing sessions change; an empty
		// or unmatched id list still reaches the update, with an empty list. Example: ids a, b and
		// c, where only a and c have rows, update two rows.
		return getExistingSessionEntitiesForIds(sessionIds).flatMap(uploadSessionEntities ->
		Observable.fromIterable(uploadSessionEntities)
				.map(uploadSessionEntity -> {
					// status 1 marks the session as uploading
					uploadSessionEntity.setUploadStatus(UploadSessionEntity.UPLOADING); return uploadSessionEntity; })
				.toList())
				.flatMap(uploadSessionEntities -> Single.fromCallable(() -> {
					// Inside fromCallable, the write happens when the chain reaches this step
					// after subscription, not when the method is called. Utils.STATIC_OBJECT is
					// returned because a Single needs a non-null value.
					updateUploadSessions(uploadSessionEntities);
					return Utils.STATIC_OBJECT;
				}));
	}

	@Override
	public Single<List<UploadSessionEntity>> getSessionEntitiesForProcessing(long userId) {
		return uploadSessionDao.getSessionEntitiesForProcessing(userId);
	}

	@Override
	public Single<List<UploadSessionEntity>> getSessionEntitiesForUpload(long userId) {
		return uploadSessionDao.getSessionEntitiesForUpload(userId);
	}

	@Override
	public Single<List<UploadSessionEntity>> getUserSessions(long id) {
		return uploadSessionDao.getUserSessions(id);
	}

	@Override
	public Single<List<UploadSessionEntity>> getExistingSessionEntitiesForIds(List<String> sessionIds) {
		return uploadSessionDao.getExistingSessionEntitiesForIds(sessionIds);
	}

	@Override
	public void startNewSession(UploadSessionEntity uploadSessionEntity, SessionEntity sessionEntity) {
		uploadSessionDao.startNewSession(uploadSessionEntity, sessionEntity);
	}

}
