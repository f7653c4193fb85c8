/*
 * Supplies the view contract. On each get() it fetches the activity from its provider and hands it
 * to the module, which returns it unchanged as the interface type.
 */
package com.prisavo.mobile.activity.guest.activity.web;

import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebViewActivityContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory
    implements Factory<GuestWebViewActivityContext> {
  private final GuestWebViewActivityModule module;

  /**
   * Provider of the concrete activity; the instance it yields is the one exposed as the view.
   */
  private final Provider<GuestWebContextActivity> guestWebViewActivityProvider;

  public GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory(
      GuestWebViewActivityModule module,
      Provider<GuestWebContextActivity> guestWebViewActivityProvider) {
    this.module = module;
    this.guestWebViewActivityProvider = guestWebViewActivityProvider;
  }

  @Override
  public GuestWebViewActivityContext get() {
    // Reads the provider on every call, so the result follows whatever activity the provider
    // currently yields.
    return provideGuestWebViewActivityView(module, guestWebViewActivityProvider.get());
  }

  public static GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory create(
      GuestWebViewActivityModule module,
      Provider<GuestWebContextActivity> guestWebViewActivityProvider) {
    return new GuestWebViewActivityModule_ProvideGuestWebViewActivityViewFactory(module, guestWebViewActivityProvider);
  }

  public static GuestWebViewActivityContext provideGuestWebViewActivityView(
      GuestWebViewActivityModule instance, GuestWebContextActivity guestWebViewActivity) {
    // A null return from the module fails here with NullPointerException instead of being injected
    // as the view.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGuestWebViewActivityView(guestWebViewActivity));
  }
}
