/*
 * Declares storage for upload emails: a batch insert and a read of all emails for one session as a
 * Single list.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadEmailEntity;

import io.reactivex.Single;

import java.util.List;

public interface UploadEmailRepo {

    void insertUploadEmails(List<UploadEmailEntity> uploadEmails);

    Single<List<UploadEmailEntity>> getUploadEmailsBySessionId(long sessionId);
}
