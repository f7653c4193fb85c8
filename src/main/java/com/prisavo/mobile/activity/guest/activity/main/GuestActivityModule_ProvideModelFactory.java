package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that resolves GuestModel through its provider and returns it as MviModel.
 */
public final class GuestActivityModule_ProvideModelFactory
    implements Factory<GuestActivityContract.MviModel> {
  private final GuestActivityModule module;

  private final Provider<GuestModel> modelDadProvider;

  public GuestActivityModule_ProvideModelFactory(
      GuestActivityModule module, Provider<GuestModel> modelDadProvider) {
    this.module = module;
    this.modelDadProvider = modelDadProvider;
  }

  @Override
  public GuestActivityContract.MviModel get() {
    return provideModel(module, modelDadProvider.get());
  }

  public static GuestActivityModule_ProvideModelFactory create(
      GuestActivityModule module, Provider<GuestModel> modelDadProvider) {
    return new GuestActivityModule_ProvideModelFactory(module, modelDadProvider);
  }

  public static GuestActivityContract.MviModel provideModel(
      GuestActivityModule instance, GuestModel modelDad) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(modelDad));
  }
}
