/*
 * Declares a lookup of one capture mode record by its name, possibly absent.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;

import io.reactivex.Maybe;

public interface CaptureModesRepo {
    Maybe<CaptureModeEntity> getCaptureModeByName(String captureMode);
}
