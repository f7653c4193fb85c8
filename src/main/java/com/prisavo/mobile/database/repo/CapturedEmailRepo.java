/*
 * Declares storage for the captured emails of a session: insert of one entity, a count, one-shot
 * and continuous reads converted to CapturedEmail domain objects, and deletes by session id or
 * email id that return an int.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.models.domain.guest.CapturedEmail;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface CapturedEmailRepo {
    void insertCaptureEmailEntity(CapturedEmailEntity captureEmail);

    Single<Integer> getCaptureEmailCount(long sessionId);

    Single<List<CapturedEmail>> getCaptureEmails(long sessionId);

    Flowable<List<CapturedEmail>> getCaptureEmailsFlow(long sessionId);

    int deleteCapturedEmails(long sessionId);

    int deleteCapturedEmailById(long emailId);
}
