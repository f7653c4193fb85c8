package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavo.mobile.database.entities.session.CapturedScanEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for barcode scans captured within a session.
 */
@Dao
public interface CaptureScanDao {

    /**
     * Flowable re-emits the list whenever captured_scans changes, unlike getCapturedScans which
     * emits once.
     */
    @Query("SELECT * FROM captured_scans WHERE session_id = :sessionId")
    Flowable<List<CapturedScanEntity>> getCapturedScansFlow(long sessionId);

    /**
     * Emits the current list once. An unknown session gives an empty list.
     */
    @Query("SELECT * FROM captured_scans WHERE session_id = :sessionId")
    Single<List<CapturedScanEntity>> getCapturedScans(long sessionId);

    @Query("SELECT count(*) FROM captured_scans WHERE session_id = :sessionId")
    Single<Integer> getCaptureScanCount(long sessionId);

    /**
     * Returns the rowid; a row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCapturedScanEntity(CapturedScanEntity capturedScanEntity);

    /**
     * Matches on id. If the new values collide with another row's unique key, that other row is
     * deleted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateCapturedScanEntity(CapturedScanEntity capturedScanEntity);

    /**
     * Returns how many rows were deleted, 0 when the session has no scans.
     */
    @Query("DELETE FROM captured_scans WHERE session_id = :sessionId")
    int deleteCapturedScans(long sessionId);

    /**
     * Deletes by row id regardless of session, and returns 0 when no row has that id.
     */
    @Query("DELETE FROM captured_scans WHERE id = :scanId")
    int deleteCapturedScanById(long scanId);
}
