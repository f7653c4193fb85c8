/*
 * Declares storage operations for analytics ping records: insert one, update one, and read the
 * pending ones for a session id.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;

import io.reactivex.Single;

import java.util.List;

public interface AnalyticsRepo {
    long insertPing(AnalyticsPingEntity analyticsPingEntity);

    void updatePing(AnalyticsPingEntity pingEntity);

    Single<List<AnalyticsPingEntity>> getPending(long sessionId);
}
