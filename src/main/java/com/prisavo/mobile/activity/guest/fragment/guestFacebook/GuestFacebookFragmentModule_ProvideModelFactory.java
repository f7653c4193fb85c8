/*
 * Supplies the MviModel binding. get takes a GuestFacebookModel from its provider and hands it to
 * the module's provideModel, which returns it unchanged as the model interface.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFacebookFragmentModule_ProvideModelFactory implements Factory<GuestFacebookFragmentContract.MviModel> {
  private final GuestFacebookFragmentModule module;

  private final Provider<GuestFacebookModel> guestFacebookModelProvider;

  public GuestFacebookFragmentModule_ProvideModelFactory(
      GuestFacebookFragmentModule module, Provider<GuestFacebookModel> guestFacebookModelProvider) {
    this.module = module;
    this.guestFacebookModelProvider = guestFacebookModelProvider;
  }

  @Override
  public GuestFacebookFragmentContract.MviModel get() {
    return provideModel(module, guestFacebookModelProvider.get());
  }

  /**
   * Static creation helper that only stores the module and provider, so no model is built until
   * get is called.
   */
  public static GuestFacebookFragmentModule_ProvideModelFactory create(
      GuestFacebookFragmentModule module, Provider<GuestFacebookModel> guestFacebookModelProvider) {
    return new GuestFacebookFragmentModule_ProvideModelFactory(module, guestFacebookModelProvider);
  }

  public static GuestFacebookFragmentContract.MviModel provideModel(GuestFacebookFragmentModule instance, GuestFacebookModel model) {
    // Rejects a null result from the module with a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
