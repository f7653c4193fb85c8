/*
 * Creates UploadQueueTransformer instances from providers of the view, the PrisaVoRoomRepo and the
 * mark-to-remove repository. get reads each provider on every call and builds a new transformer,
 * whose constructor takes the queue and session repos out of the PrisaVoRoomRepo. create wraps the
 * providers, and newInstance serves callers that already hold the three objects.
 */
package com.prisavo.mobile.activity.upload.mvi;

import com.prisavo.mobile.activity.upload.UploadQueueContract;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadQueueTransformer_Factory implements Factory<UploadQueueTransformer> {
  private final Provider<UploadQueueContract.MviView> viewProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  private final Provider<UploadEntityMarkedToRemoveRepo> removeRepoProvider;

  public UploadQueueTransformer_Factory(Provider<UploadQueueContract.MviView> viewProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<UploadEntityMarkedToRemoveRepo> removeRepoProvider) {
    this.viewProvider = viewProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    this.removeRepoProvider = removeRepoProvider;
  }

  @Override
  public UploadQueueTransformer get() {
    // Providers are read in the constructor's parameter order: view, PrisaVoRoomRepo, then the
    // remove repository.
    return newInstance(viewProvider.get(), prisaVoRoomRepoProvider.get(), removeRepoProvider.get());
  }

  public static UploadQueueTransformer_Factory create(Provider<UploadQueueContract.MviView> viewProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider,
      Provider<UploadEntityMarkedToRemoveRepo> removeRepoProvider) {
    return new UploadQueueTransformer_Factory(viewProvider, prisaVoRoomRepoProvider, removeRepoProvider);
  }

  public static UploadQueueTransformer newInstance(UploadQueueContract.MviView view,
      PrisaVoRoomRepo prisaVoRoomRepo, UploadEntityMarkedToRemoveRepo removeRepo) {
    return new UploadQueueTransformer(view, prisaVoRoomRepo, removeRepo);
  }
}
