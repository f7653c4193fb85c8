/*
 * Dagger factory for the MviTransformer binding. get() obtains a GuestActivityTransformer from its
 * provider and passes it through the module's provideTransformer, which returns the same instance
 * typed as the contract interface.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestActivityModule_ProvideTransformerFactory
    implements Factory<GuestActivityContract.MviTransformer> {
  private final GuestActivityModule module;

  private final Provider<GuestActivityTransformer> transformerProvider;

  public GuestActivityModule_ProvideTransformerFactory(
      GuestActivityModule module, Provider<GuestActivityTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GuestActivityContract.MviTransformer get() {
    // This class holds no cached transformer, so each call fetches a new one from the provider.
    return provideTransformer(module, transformerProvider.get());
  }

  public static GuestActivityModule_ProvideTransformerFactory create(
      GuestActivityModule module, Provider<GuestActivityTransformer> transformerProvider) {
    return new GuestActivityModule_ProvideTransformerFactory(module, transformerProvider);
  }

  public static GuestActivityContract.MviTransformer provideTransformer(
      GuestActivityModule instance, GuestActivityTransformer transformer) {
    // The module method is called directly and its result is null-checked. A null return raises an
    // exception here instead of failing later when the transformer is used.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
