/*
 * Implements AnalyticsRepo by forwarding each call unchanged to the AnalyticsDao given at
 * construction, and returns the DAO's result as it comes.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.AnalyticsDao;
import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;

import io.reactivex.Single;

import java.util.List;

public class AnalyticsRepoImpl implements AnalyticsRepo{
    /**
     * Set once in the constructor and used by every method, so a null DAO would make each call
     * fail.
     */
    private AnalyticsDao analyticsDao;

    public AnalyticsRepoImpl(AnalyticsDao analyticsDao){
        this.analyticsDao = analyticsDao;
    }


    @Override
    public long insertPing(AnalyticsPingEntity analyticsPingEntity) {
        return analyticsDao.insertPing(analyticsPingEntity);
    }

    @Override
    public void updatePing(AnalyticsPingEntity pingEntity) {
        analyticsDao.updatePing(pingEntity);
    }

    @Override
    public Single<List<AnalyticsPingEntity>> getPending(long sessionId) {
        return analyticsDao.getPending(sessionId);
    }
}
