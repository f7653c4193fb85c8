package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for guest mobiles captured within a session.
 */
@Dao
public interface CaptureMobileDao {

    /**
     * Flowable re-emits the list each time captured_mobiles changes; getCaptureMobiles below reads
     * once.
     */
    @Query("SELECT * FROM captured_mobiles WHERE session_id = :sessionId")
    Flowable<List<CapturedMobileEntity>> getCaptureMobilesFlow(long sessionId);

    @Query("SELECT * FROM captured_mobiles WHERE session_id = :sessionId")
    Single<List<CapturedMobileEntity>> getCaptureMobiles(long sessionId);

    @Query("SELECT count(*) FROM captured_mobiles WHERE session_id = :sessionId")
    Single<Integer> getCaptureMobileCount(long sessionId);

    /**
     * Throws when the session already holds this mobile, so the guest screen can say so.
     */
    @Insert
    void insertCapturedMobileEntity(CapturedMobileEntity capturedMobileEntity);

    /**
     * Returns the number of rows removed, 0 when the session holds none.
     */
    @Query("DELETE FROM captured_mobiles WHERE session_id = :sessionId")
    int deleteCapturedMobiles(long sessionId);

    /**
     * Deletes by row id alone, whatever session the row belongs to.
     */
    @Query("DELETE FROM captured_mobiles WHERE id = :mobileId")
    int deleteCapturedMobileById(long mobileId);
}
