/*
 * Dagger factory that builds a ShareActivityPresenter from three providers, reading the context,
 * transformer and view providers in that order and passing their values to the constructor.
 */
package com.prisavo.mobile.activity.share.mvi;

import com.prisavo.mobile.activity.share.ShareActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareActivityPresenter_Factory implements Factory<ShareActivityPresenter> {
  private final Provider<ShareActivityContract.Context> contextProvider;

  private final Provider<ShareActivityContract.Transformer> transformerProvider;

  private final Provider<ShareActivityContract.View> viewProvider;

  public ShareActivityPresenter_Factory(Provider<ShareActivityContract.Context> contextProvider,
      Provider<ShareActivityContract.Transformer> transformerProvider,
      Provider<ShareActivityContract.View> viewProvider) {
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareActivityPresenter get() {
    // Each provider is asked for a value on every call, so each get returns a new presenter wired
    // with whatever those providers yield at that moment.
    return newInstance(contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static ShareActivityPresenter_Factory create(
      Provider<ShareActivityContract.Context> contextProvider,
      Provider<ShareActivityContract.Transformer> transformerProvider,
      Provider<ShareActivityContract.View> viewProvider) {
    return new ShareActivityPresenter_Factory(contextProvider, transformerProvider, viewProvider);
  }

  /**
   * Builds the presenter directly from given values without going through providers; get delegates
   * here.
   */
  public static ShareActivityPresenter newInstance(ShareActivityContract.Context context,
      ShareActivityContract.Transformer transformer, ShareActivityContract.View view) {
    return new ShareActivityPresenter(context, transformer, view);
  }
}
