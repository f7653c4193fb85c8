/*
 * Supplies GuestMobileFragmentPresenter instances to Dagger. It keeps providers for the view and
 * the transformer and resolves them only when get is called, so every presenter it builds receives
 * whatever those bindings supply at that moment.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestMobileFragmentPresenter_Factory
    implements Factory<GuestMobileFragmentPresenter> {
  private final Provider<GuestMobileFragmentContract.MviView> viewProvider;

  private final Provider<GuestMobileFragmentContract.MviTransformer> transformerProvider;

  public GuestMobileFragmentPresenter_Factory(
      Provider<GuestMobileFragmentContract.MviView> viewProvider,
      Provider<GuestMobileFragmentContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GuestMobileFragmentPresenter get() {
    // Both providers are asked again on every call, so whether view and transformer are shared
    // between presenters depends on how they are bound.
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  /**
   * Wraps the two providers without resolving either one.
   */
  public static GuestMobileFragmentPresenter_Factory create(
      Provider<GuestMobileFragmentContract.MviView> viewProvider,
      Provider<GuestMobileFragmentContract.MviTransformer> transformerProvider) {
    return new GuestMobileFragmentPresenter_Factory(viewProvider, transformerProvider);
  }

  /**
   * Builds a presenter directly from ready instances, with no providers involved.
   */
  public static GuestMobileFragmentPresenter newInstance(GuestMobileFragmentContract.MviView view,
      GuestMobileFragmentContract.MviTransformer transformer) {
    return new GuestMobileFragmentPresenter(view, transformer);
  }
}
