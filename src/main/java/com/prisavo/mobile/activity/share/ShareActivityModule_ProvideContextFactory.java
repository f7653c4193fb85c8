/*
 * Dagger factory that supplies the share screen's Context contract. On each get it fetches the
 * ShareActivity and passes it through the module's provideContext, which hands back the activity
 * itself. The static provideContext lets a caller apply the same module call and null check
 * without a factory instance.
 */
package com.prisavo.mobile.activity.share;

import com.prisavo.mobile.activity.share.mvi.ShareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActivityModule_ProvideContextFactory
    implements Factory<ShareActivityContract.Context> {
  private final ShareActivityModule module;

  private final Provider<ShareActivity> shareActivityProvider;

  public ShareActivityModule_ProvideContextFactory(
      ShareActivityModule module, Provider<ShareActivity> shareActivityProvider) {
    this.module = module;
    this.shareActivityProvider = shareActivityProvider;
  }

  @Override
  public ShareActivityContract.Context get() {
    return provideContext(module, shareActivityProvider.get());
  }

  public static ShareActivityModule_ProvideContextFactory create(
      ShareActivityModule module, Provider<ShareActivity> shareActivityProvider) {
    return new ShareActivityModule_ProvideContextFactory(module, shareActivityProvider);
  }

  public static ShareActivityContract.Context provideContext(
      ShareActivityModule instance, ShareActivity activity) {
    // If the module returns null, an exception is thrown here instead of a null being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
