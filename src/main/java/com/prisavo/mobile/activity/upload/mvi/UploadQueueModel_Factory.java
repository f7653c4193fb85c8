/*
 * Builds UploadQueueModel instances: get reads the SyncModel provider on every call and constructs
 * a new model each time, while newInstance builds one from a SyncModel the caller already holds.
 */
package com.prisavo.mobile.activity.upload.mvi;

import com.prisavo.mobile.service.sync.SyncModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadQueueModel_Factory implements Factory<UploadQueueModel> {
  private final Provider<SyncModel> syncModelProvider;

  public UploadQueueModel_Factory(Provider<SyncModel> syncModelProvider) {
    this.syncModelProvider = syncModelProvider;
  }

  @Override
  public UploadQueueModel get() {
    return newInstance(syncModelProvider.get());
  }

  public static UploadQueueModel_Factory create(Provider<SyncModel> syncModelProvider) {
    return new UploadQueueModel_Factory(syncModelProvider);
  }

  public static UploadQueueModel newInstance(SyncModel syncModel) {
    return new UploadQueueModel(syncModel);
  }
}
