/*
 * Dagger factory that exposes a ShareActivityPresenter as the Presenter contract by passing the
 * provider's instance through the module's providePresenter. get delegates to the static method,
 * which applies Dagger's null check to the module's return value, so this path never hands a null
 * presenter to a consumer.
 */
package com.prisavo.mobile.activity.share;

import com.prisavo.mobile.activity.share.mvi.ShareActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActivityModule_ProvidePresenterFactory
    implements Factory<ShareActivityContract.Presenter> {
  private final ShareActivityModule module;

  private final Provider<ShareActivityPresenter> shareActivityPresenterProvider;

  public ShareActivityModule_ProvidePresenterFactory(
      ShareActivityModule module,
      Provider<ShareActivityPresenter> shareActivityPresenterProvider) {
    this.module = module;
    this.shareActivityPresenterProvider = shareActivityPresenterProvider;
  }

  @Override
  public ShareActivityContract.Presenter get() {
    // Each call asks the provider again, so it yields a new presenter unless that provider caches
    // its result.
    return providePresenter(module, shareActivityPresenterProvider.get());
  }

  public static ShareActivityModule_ProvidePresenterFactory create(
      ShareActivityModule module,
      Provider<ShareActivityPresenter> shareActivityPresenterProvider) {
    return new ShareActivityModule_ProvidePresenterFactory(module, shareActivityPresenterProvider);
  }

  public static ShareActivityContract.Presenter providePresenter(
      ShareActivityModule instance, ShareActivityPresenter presenter) {
    // The module returns its argument unchanged, so this check fails only if the provider gave
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
