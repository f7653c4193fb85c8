/*
 * Supplies the guest survey MviModel by getting a GuestSurveyModel from its provider and passing
 * it through the module's provideModel method. If the module returns null,
 * checkNotNullFromProvides throws instead of handing null to the injection site.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestSurveyFragmentModule_ProvideModelFactory
    implements Factory<GuestSurveyFragmentContract.MviModel> {
  private final GuestSurveyFragmentModule module;

  private final Provider<GuestSurveyModel> guestSurveyModelProvider;

  public GuestSurveyFragmentModule_ProvideModelFactory(
      GuestSurveyFragmentModule module, Provider<GuestSurveyModel> guestSurveyModelProvider) {
    this.module = module;
    this.guestSurveyModelProvider = guestSurveyModelProvider;
  }

  @Override
  public GuestSurveyFragmentContract.MviModel get() {
    // Calls the provider on every get, so this factory itself keeps no instance.
    return provideModel(module, guestSurveyModelProvider.get());
  }

  public static GuestSurveyFragmentModule_ProvideModelFactory create(
      GuestSurveyFragmentModule module, Provider<GuestSurveyModel> guestSurveyModelProvider) {
    return new GuestSurveyFragmentModule_ProvideModelFactory(module, guestSurveyModelProvider);
  }

  /**
   * Static, so callers that already hold a module and a model can bind without building a factory.
   */
  public static GuestSurveyFragmentContract.MviModel provideModel(
      GuestSurveyFragmentModule instance, GuestSurveyModel guestSurveyModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(guestSurveyModel));
  }
}
