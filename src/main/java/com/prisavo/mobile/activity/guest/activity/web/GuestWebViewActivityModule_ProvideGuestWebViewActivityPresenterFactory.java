/*
 * Supplies the presenter for the interface binding. It holds the module and a provider of the
 * concrete presenter. On each get() it pulls one implementation from that provider and passes it
 * through the module's provide method. The static methods let callers build the factory, or run
 * the provision, without holding an instance.
 */
package com.prisavo.mobile.activity.guest.activity.web;

import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenter;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestWebViewActivityModule_ProvideGuestWebViewActivityPresenterFactory
    implements Factory<GuestWebViewActivityPresenter> {
  /**
   * Module whose provide method decides which object is returned; get() and the static method both
   * go through it.
   */
  private final GuestWebViewActivityModule module;

  private final Provider<GuestWebViewActivityPresenterImpl>
      guestWebViewActivityPresenterImplProvider;

  public GuestWebViewActivityModule_ProvideGuestWebViewActivityPresenterFactory(
      GuestWebViewActivityModule module,
      Provider<GuestWebViewActivityPresenterImpl> guestWebViewActivityPresenterImplProvider) {
    this.module = module;
    this.guestWebViewActivityPresenterImplProvider = guestWebViewActivityPresenterImplProvider;
  }

  @Override
  public GuestWebViewActivityPresenter get() {
    // Asks the provider afresh on every call, so whether two calls share one presenter depends on
    // that provider's scoping, not on this factory.
    return provideGuestWebViewActivityPresenter(module, guestWebViewActivityPresenterImplProvider.get());
  }

  public static GuestWebViewActivityModule_ProvideGuestWebViewActivityPresenterFactory create(
      GuestWebViewActivityModule module,
      Provider<GuestWebViewActivityPresenterImpl> guestWebViewActivityPresenterImplProvider) {
    return new GuestWebViewActivityModule_ProvideGuestWebViewActivityPresenterFactory(module, guestWebViewActivityPresenterImplProvider);
  }

  public static GuestWebViewActivityPresenter provideGuestWebViewActivityPresenter(
      GuestWebViewActivityModule instance, GuestWebViewActivityPresenterImpl guestWebViewActivityPresenterImpl) {
    // Throws NullPointerException if the module method returns null, so a null presenter never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGuestWebViewActivityPresenter(guestWebViewActivityPresenterImpl));
  }
}
