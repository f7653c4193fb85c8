/*
 * Creates UploadQueuePresenter instances from providers of the view, the model and the
 * transformer. get reads every provider again on each call and passes the results to the
 * constructor, so each call yields a new presenter. create wraps the providers, and newInstance
 * skips them when the caller already holds all three objects.
 */
package com.prisavo.mobile.activity.upload.mvi;

import com.prisavo.mobile.activity.upload.UploadQueueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadQueuePresenter_Factory implements Factory<UploadQueuePresenter> {
  private final Provider<UploadQueueContract.MviView> viewProvider;

  private final Provider<UploadQueueContract.MviModel> modelProvider;

  private final Provider<UploadQueueContract.MviTransformer> transformerProvider;

  public UploadQueuePresenter_Factory(Provider<UploadQueueContract.MviView> viewProvider,
      Provider<UploadQueueContract.MviModel> modelProvider, Provider<UploadQueueContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public UploadQueuePresenter get() {
    // Providers are read in constructor order: view, model, then transformer.
    return newInstance(viewProvider.get(), modelProvider.get(), transformerProvider.get());
  }

  public static UploadQueuePresenter_Factory create(Provider<UploadQueueContract.MviView> viewProvider,
      Provider<UploadQueueContract.MviModel> modelProvider, Provider<UploadQueueContract.MviTransformer> transformerProvider) {
    return new UploadQueuePresenter_Factory(viewProvider, modelProvider, transformerProvider);
  }

  public static UploadQueuePresenter newInstance(UploadQueueContract.MviView view, UploadQueueContract.MviModel model,
      UploadQueueContract.MviTransformer transformer) {
    return new UploadQueuePresenter(view, model, transformer);
  }
}
