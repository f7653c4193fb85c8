/*
 * Supplies the guest survey MviPresenter from a GuestSurveyFragmentPresenter obtained through its
 * provider. It routes the presenter through the module's providePresenter so the binding logic
 * stays in one place. Any null coming back from the module fails at checkNotNullFromProvides
 * instead of reaching the injected field.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestSurveyFragmentModule_ProvidePresenterFactory
    implements Factory<GuestSurveyFragmentContract.MviPresenter> {
  private final GuestSurveyFragmentModule module;

  private final Provider<GuestSurveyFragmentPresenter> guestSurveyFragmentPresenterProvider;

  public GuestSurveyFragmentModule_ProvidePresenterFactory(
      GuestSurveyFragmentModule module,
      Provider<GuestSurveyFragmentPresenter> guestSurveyFragmentPresenterProvider) {
    this.module = module;
    this.guestSurveyFragmentPresenterProvider = guestSurveyFragmentPresenterProvider;
  }

  @Override
  public GuestSurveyFragmentContract.MviPresenter get() {
    // The module and provider are both fixed at construction; each get only resolves a presenter
    // from the provider and passes it on.
    return providePresenter(module, guestSurveyFragmentPresenterProvider.get());
  }

  public static GuestSurveyFragmentModule_ProvidePresenterFactory create(
      GuestSurveyFragmentModule module,
      Provider<GuestSurveyFragmentPresenter> guestSurveyFragmentPresenterProvider) {
    return new GuestSurveyFragmentModule_ProvidePresenterFactory(
        module, guestSurveyFragmentPresenterProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds both arguments.
   */
  public static GuestSurveyFragmentContract.MviPresenter providePresenter(
      GuestSurveyFragmentModule instance,
      GuestSurveyFragmentPresenter guestSurveyFragmentPresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(guestSurveyFragmentPresenter));
  }
}
