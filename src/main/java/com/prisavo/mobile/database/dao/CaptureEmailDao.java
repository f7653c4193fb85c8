package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for guest emails captured within a session.
 */
@Dao
public interface CaptureEmailDao {

    /**
     * Emits again with the full list whenever captured_emails changes.
     */
    @Query("SELECT * FROM captured_emails WHERE session_id = :sessionId")
    Flowable<List<CapturedEmailEntity>> getCaptureEmailsFlow(long sessionId);

    @Query("SELECT * FROM captured_emails WHERE session_id = :sessionId")
    Single<List<CapturedEmailEntity>> getCaptureEmails(long sessionId);

    /**
     * count(*) always yields a row, so an empty session gives 0.
     */
    @Query("SELECT count(*) FROM captured_emails WHERE session_id = :sessionId")
    Single<Integer> getCaptureEmailCount(long sessionId);

    /**
     * Throws when the session already holds this email, so the guest screen can say so.
     */
    @Insert
    void insertCaptureEmailEntity(CapturedEmailEntity capturedEmailEntity);

    /**
     * Returns the number of rows removed; 0 when none match.
     */
    @Query("DELETE FROM captured_emails WHERE session_id = :sessionId")
    int deleteCapturedEmails(long sessionId);

    @Query("DELETE FROM captured_emails WHERE id = :emailId")
    int deleteCapturedEmailById(long emailId);
}
