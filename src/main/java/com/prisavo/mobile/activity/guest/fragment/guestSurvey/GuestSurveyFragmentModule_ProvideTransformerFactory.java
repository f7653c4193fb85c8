/*
 * Supplies the guest survey MviTransformer by taking a GuestSurveyFragmentTransformer from its
 * provider and returning whatever the module's provideTransformer gives back. The module returns
 * its argument unchanged, so the result is that same object. checkNotNullFromProvides throws if
 * the module yields null.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestSurveyFragmentModule_ProvideTransformerFactory
    implements Factory<GuestSurveyFragmentContract.MviTransformer> {
  private final GuestSurveyFragmentModule module;

  private final Provider<GuestSurveyFragmentTransformer> guestSurveyFragmentTransformerProvider;

  public GuestSurveyFragmentModule_ProvideTransformerFactory(
      GuestSurveyFragmentModule module,
      Provider<GuestSurveyFragmentTransformer> guestSurveyFragmentTransformerProvider) {
    this.module = module;
    this.guestSurveyFragmentTransformerProvider = guestSurveyFragmentTransformerProvider;
  }

  @Override
  public GuestSurveyFragmentContract.MviTransformer get() {
    // Resolving the provider inside get, not in the constructor, delays obtaining the transformer
    // until something asks for it.
    return provideTransformer(module, guestSurveyFragmentTransformerProvider.get());
  }

  public static GuestSurveyFragmentModule_ProvideTransformerFactory create(
      GuestSurveyFragmentModule module,
      Provider<GuestSurveyFragmentTransformer> guestSurveyFragmentTransformerProvider) {
    return new GuestSurveyFragmentModule_ProvideTransformerFactory(
        module, guestSurveyFragmentTransformerProvider);
  }

  /**
   * Follows the same path as get, but takes its arguments directly, so no factory or provider is
   * needed.
   */
  public static GuestSurveyFragmentContract.MviTransformer provideTransformer(
      GuestSurveyFragmentModule instance,
      GuestSurveyFragmentTransformer guestSurveyFragmentTransformer) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransformer(guestSurveyFragmentTransformer));
  }
}
