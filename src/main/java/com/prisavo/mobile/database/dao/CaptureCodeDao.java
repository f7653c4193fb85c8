/*
 * Stores the codes captured in a session, keyed by session_id. The same rows can be read as a
 * Flowable that emits again whenever the table changes, as a one-shot Single, or as a count. They
 * can be removed per session or per id.
 */
package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavo.mobile.database.entities.session.CapturedCodeEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CaptureCodeDao {

    @Query("SELECT * FROM captured_codes WHERE session_id = :sessionId")
    Flowable<List<CapturedCodeEntity>> getCapturedCodesFlow(long sessionId);

    @Query("SELECT * FROM captured_codes WHERE session_id = :sessionId")
    Single<List<CapturedCodeEntity>> getCapturedCodes(long sessionId);

    @Query("SELECT count(*) FROM captured_codes WHERE session_id = :sessionId")
    Single<Integer> getCaptureCodesCount(long sessionId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);

    /**
     * REPLACE applies only when the update clashes on a unique key; a code whose id has no row is
     * left unwritten.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateCapturedCodeEntity(CapturedCodeEntity capturedCodeEntity);

    /**
     * Returns how many codes were removed, which is 0 for an unknown session.
     */
    @Query("DELETE FROM captured_codes WHERE session_id = :sessionId")
    int deleteCapturedCodes(long sessionId);

    @Query("DELETE FROM captured_codes WHERE id = :codeId")
    int deleteCapturedCodeById(long codeId);
}
