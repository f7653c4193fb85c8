/*
 * Dagger factory for the MviModel binding. get() pulls a GuestMobileModel from its provider and
 * passes it through the module's provideModel, so each call yields whatever the module returns,
 * checked for null.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestMobileFragmentModule_ProvideModelFactory implements Factory<GuestMobileFragmentContract.MviModel> {
  private final GuestMobileFragmentModule module;

  private final Provider<GuestMobileModel> guestMobileModelProvider;

  public GuestMobileFragmentModule_ProvideModelFactory(GuestMobileFragmentModule module,
      Provider<GuestMobileModel> guestMobileModelProvider) {
    this.module = module;
    this.guestMobileModelProvider = guestMobileModelProvider;
  }

  @Override
  public GuestMobileFragmentContract.MviModel get() {
    // Nothing is cached here: each get() asks the provider again and calls the module again.
    return provideModel(module, guestMobileModelProvider.get());
  }

  public static GuestMobileFragmentModule_ProvideModelFactory create(GuestMobileFragmentModule module,
      Provider<GuestMobileModel> guestMobileModelProvider) {
    return new GuestMobileFragmentModule_ProvideModelFactory(module, guestMobileModelProvider);
  }

  public static GuestMobileFragmentContract.MviModel provideModel(GuestMobileFragmentModule instance,
      GuestMobileModel guestMobileModel) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null never flows into injection.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(guestMobileModel));
  }
}
