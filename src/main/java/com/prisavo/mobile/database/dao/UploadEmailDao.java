/*
 * Declares a batch insert of email entries and a Single that reads back one session's entries.
 */
package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadEmailDao {
    void insertUploadEmails(List<UploadEmailEntity> uploadEmailEntities);

    Single<List<UploadEmailEntity>> getUploadEmailsBySessionId(long sessionId);
}
