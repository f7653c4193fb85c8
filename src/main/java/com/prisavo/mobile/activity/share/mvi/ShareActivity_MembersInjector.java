/*
 * Dagger members injector that fills ShareActivity's presenter field with a value from its
 * provider.
 */
package com.prisavo.mobile.activity.share.mvi;

import com.prisavo.mobile.activity.share.ShareActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<ShareActivityContract.Presenter> presenterProvider;

  public ShareActivity_MembersInjector(
      Provider<ShareActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<ShareActivityContract.Presenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // A new value is requested from the provider on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareActivity instance,
      ShareActivityContract.Presenter presenter) {
    // Writes the package-private field directly, which is why this class sits in the same package
    // as ShareActivity.
    instance.presenter = presenter;
  }
}
