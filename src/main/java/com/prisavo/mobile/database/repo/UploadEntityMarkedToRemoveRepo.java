/*
 * Tracks a set of ids marked for removal. save adds an id, hasId tests whether an id is in the
 * set, and remove drops it; each returns a reactive result.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.upload.UploadEntityMarkedToRemove;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UploadEntityMarkedToRemoveRepo {
    Single<UploadEntityMarkedToRemove> save(long id);

    Single<Boolean> hasId(long id);

    Completable remove(long id);
}
