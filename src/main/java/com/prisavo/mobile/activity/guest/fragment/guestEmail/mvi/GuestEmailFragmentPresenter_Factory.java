/*
 * Supplies GuestEmailFragmentPresenter instances: get pulls a view and a transformer from the two
 * providers on every call and hands them to the constructor through newInstance. create wraps the
 * providers into a factory, and newInstance builds a presenter from instances already at hand
 * without going through any provider.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestEmailFragmentPresenter_Factory implements Factory<GuestEmailFragmentPresenter> {
  private final Provider<GuestEmailFragmentContract.MviView> viewProvider;

  private final Provider<GuestEmailFragmentContract.MviTransformer> transformerProvider;

  public GuestEmailFragmentPresenter_Factory(
      Provider<GuestEmailFragmentContract.MviView> viewProvider,
      Provider<GuestEmailFragmentContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GuestEmailFragmentPresenter get() {
    // Both providers are queried anew on each get call, so whether instances are shared depends on
    // the providers.
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  public static GuestEmailFragmentPresenter_Factory create(
      Provider<GuestEmailFragmentContract.MviView> viewProvider,
      Provider<GuestEmailFragmentContract.MviTransformer> transformerProvider) {
    return new GuestEmailFragmentPresenter_Factory(viewProvider, transformerProvider);
  }

  public static GuestEmailFragmentPresenter newInstance(GuestEmailFragmentContract.MviView view,
      GuestEmailFragmentContract.MviTransformer transformer) {
    return new GuestEmailFragmentPresenter(view, transformer);
  }
}
