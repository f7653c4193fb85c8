/*
 * Declares the store for upload sessions. Writes are plain void calls, while reads and the bulk
 * status change return an RxJava Single that the caller subscribes to.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadSessionRepo {

	/**
	 * Takes both entities so that a new upload session and its session row are handed to the DAO
	 * in a single call.
	 */
	void startNewSession(UploadSessionEntity uploadSessionEntity, SessionEntity sessionEntity);

	void updateUploadSession(UploadSessionEntity uploadSessionEntity);

	void updateUploadSessions(List<UploadSessionEntity> uploadSessionEntities);

	/**
	 * The emitted Object carries no data; only success or error matters to the caller.
	 */
	Single<Object> markSessionsWithIdsAsUploading(List<String> sessionIds);

	Single<List<UploadSessionEntity>> getSessionEntitiesForProcessing(long userId);

	Single<List<UploadSessionEntity>> getSessionEntitiesForUpload(long userId);

	Single<List<UploadSessionEntity>> getUserSessions(long id);

	Single<List<UploadSessionEntity>> getExistingSessionEntitiesForIds(List<String> sessionIds);

}
