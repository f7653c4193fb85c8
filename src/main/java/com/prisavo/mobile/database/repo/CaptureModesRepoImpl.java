/*
 * Implements CaptureModesRepo by passing the name straight to CaptureModeDao and returning its
 * Maybe, with no caching or name handling in between.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.CaptureModeDao;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;

import io.reactivex.Maybe;

public class CaptureModesRepoImpl implements CaptureModesRepo {
    private CaptureModeDao captureModeDao;

    public CaptureModesRepoImpl(CaptureModeDao captureModeDao) {
        this.captureModeDao = captureModeDao;
    }

    @Override
    public Maybe<CaptureModeEntity> getCaptureModeByName(String captureMode) {
        return captureModeDao.getCaptureModeByName(captureMode);
    }
}
