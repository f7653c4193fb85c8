/*
 * Declares the storage calls for analytics ping rows. An insert replaces any row it conflicts with
 * and returns the row id, an update rewrites an existing row, and a Single lists one user's rows
 * whose status is not 2.
 */
package com.prisavo.mobile.database.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface AnalyticsDao {

    @Insert(onConflict = REPLACE)
    long insertPing(AnalyticsPingEntity analyticsPingEntity);


    @Update
    void updatePing(AnalyticsPingEntity ping);

    @Query("SELECT * FROM analytics_ping WHERE user_id = :userId AND status != 2")
    Single<List<AnalyticsPingEntity>> getPending(long userId);

}
