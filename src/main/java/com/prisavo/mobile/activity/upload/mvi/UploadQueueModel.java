/*
 * Gives the presenter the upload list and sync status streams by returning the injected
 * SyncModel's observables unchanged, without adding operators of its own.
 */
package com.prisavo.mobile.activity.upload.mvi;

import com.prisavo.mobile.activity.upload.UploadQueueContract;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;
import com.prisavo.mobile.service.sync.SyncModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class UploadQueueModel implements UploadQueueContract.MviModel {

    private SyncModel syncModel;

    @Inject
    public UploadQueueModel(final SyncModel syncModel) {
        this.syncModel = syncModel;
    }

    @Override
    public Observable<List<ProgressUploadQueueEntity>> getUploads() {
        return syncModel.getUploads();
    }

    @Override
    public Observable<Boolean> getSyncStatus() {
        return syncModel.getSyncStatus();
    }
}
