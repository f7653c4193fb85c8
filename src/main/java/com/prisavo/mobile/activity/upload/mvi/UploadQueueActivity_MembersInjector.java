/*
 * Sets the activity's injected presenter and model fields from two providers. injectMembers asks
 * each provider once per call, so what it hands out depends on that provider's scope, and the
 * static setters let a caller assign one field directly.
 */
package com.prisavo.mobile.activity.upload.mvi;

import com.prisavo.mobile.activity.upload.UploadQueueContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadQueueActivity_MembersInjector implements MembersInjector<UploadQueueActivity> {
  private final Provider<UploadQueueContract.MviPresenter> presenterProvider;

  private final Provider<UploadQueueContract.MviModel> modelProvider;

  public UploadQueueActivity_MembersInjector(Provider<UploadQueueContract.MviPresenter> presenterProvider,
      Provider<UploadQueueContract.MviModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UploadQueueActivity> create(
      Provider<UploadQueueContract.MviPresenter> presenterProvider, Provider<UploadQueueContract.MviModel> modelProvider) {
    return new UploadQueueActivity_MembersInjector(presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(UploadQueueActivity instance) {
    // The presenter is assigned before the model; both fields are package-private, which is what
    // lets this class write them.
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(UploadQueueActivity instance, UploadQueueContract.MviPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(UploadQueueActivity instance, UploadQueueContract.MviModel model) {
    instance.model = model;
  }
}
