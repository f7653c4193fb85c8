/*
 * Dagger factory for the share screen's View contract. On each get it fetches the ShareActivity
 * and has the module wrap it in a new ShareActivityView, checked against null. Because the module
 * constructs the view, calling get twice without outer caching gives two separate views over the
 * same activity.
 */
package com.prisavo.mobile.activity.share;

import com.prisavo.mobile.activity.share.mvi.ShareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActivityModule_ProvideViewFactory implements Factory<ShareActivityContract.View> {
  private final ShareActivityModule module;

  private final Provider<ShareActivity> shareActivityProvider;

  public ShareActivityModule_ProvideViewFactory(
      ShareActivityModule module, Provider<ShareActivity> shareActivityProvider) {
    this.module = module;
    this.shareActivityProvider = shareActivityProvider;
  }

  @Override
  public ShareActivityContract.View get() {
    return provideView(module, shareActivityProvider.get());
  }

  public static ShareActivityModule_ProvideViewFactory create(
      ShareActivityModule module, Provider<ShareActivity> shareActivityProvider) {
    return new ShareActivityModule_ProvideViewFactory(module, shareActivityProvider);
  }

  public static ShareActivityContract.View provideView(
      ShareActivityModule instance, ShareActivity activity) {
    // The module always constructs a new object, so this null check cannot fail on this path.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
