/*
 * Dagger factory for the MviModel binding. get() obtains a GuestModel from its provider and routes
 * it through the module's provideModel, which returns it unchanged as the contract type.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestActivityModule_ProvideModelFactory
    implements Factory<GuestActivityContract.MviModel> {
  private final GuestActivityModule module;

  private final Provider<GuestModel> guestModelProvider;

  public GuestActivityModule_ProvideModelFactory(
      GuestActivityModule module, Provider<GuestModel> guestModelProvider) {
    this.module = module;
    this.guestModelProvider = guestModelProvider;
  }

  @Override
  public GuestActivityContract.MviModel get() {
    // This class holds no cached model, so each call asks the provider again.
    return provideModel(module, guestModelProvider.get());
  }

  public static GuestActivityModule_ProvideModelFactory create(
      GuestActivityModule module, Provider<GuestModel> guestModelProvider) {
    return new GuestActivityModule_ProvideModelFactory(module, guestModelProvider);
  }

  public static GuestActivityContract.MviModel provideModel(
      GuestActivityModule instance, GuestModel guestModel) {
    // Fails fast with an exception if the module method returns null, so a null model never
    // reaches the presenter or the transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(guestModel));
  }
}
