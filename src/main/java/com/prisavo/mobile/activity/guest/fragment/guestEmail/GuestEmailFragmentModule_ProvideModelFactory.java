/*
 * Supplies the MviModel binding by fetching a GuestEmailModel from its provider and returning it
 * through the module's provideModel.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestEmailFragmentModule_ProvideModelFactory implements Factory<GuestEmailFragmentContract.MviModel> {
  private final GuestEmailFragmentModule module;

  private final Provider<GuestEmailModel> guestEmailModelProvider;

  public GuestEmailFragmentModule_ProvideModelFactory(GuestEmailFragmentModule module,
      Provider<GuestEmailModel> guestEmailModelProvider) {
    this.module = module;
    this.guestEmailModelProvider = guestEmailModelProvider;
  }

  @Override
  public GuestEmailFragmentContract.MviModel get() {
    // Each call asks the provider for a fresh model and keeps no copy, so any reuse comes from how
    // the provider itself is scoped.
    return provideModel(module, guestEmailModelProvider.get());
  }

  public static GuestEmailFragmentModule_ProvideModelFactory create(GuestEmailFragmentModule module,
      Provider<GuestEmailModel> guestEmailModelProvider) {
    return new GuestEmailFragmentModule_ProvideModelFactory(module, guestEmailModelProvider);
  }

  public static GuestEmailFragmentContract.MviModel provideModel(GuestEmailFragmentModule instance,
      GuestEmailModel guestEmailModel) {
    // A null return from the module fails immediately here rather than surfacing later inside the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(guestEmailModel));
  }
}
