/*
 * Builds GuestSurveyFragmentPresenter objects for Dagger: get draws a view and a transformer from
 * the two providers and passes them through newInstance to the constructor, so each get call
 * yields a new presenter. create wraps a pair of providers in a factory, and newInstance lets code
 * that already holds the dependencies build a presenter directly.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestSurveyFragmentPresenter_Factory
    implements Factory<GuestSurveyFragmentPresenter> {
  private final Provider<GuestSurveyFragmentContract.MviView> viewProvider;

  private final Provider<GuestSurveyFragmentContract.MviTransformer> transformerProvider;

  public GuestSurveyFragmentPresenter_Factory(
      Provider<GuestSurveyFragmentContract.MviView> viewProvider,
      Provider<GuestSurveyFragmentContract.MviTransformer> transformerProvider) {
    this.viewProvider = viewProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GuestSurveyFragmentPresenter get() {
    // Both providers are asked on every call, so a provider that hands out new objects gives each
    // presenter its own view and transformer.
    return newInstance(viewProvider.get(), transformerProvider.get());
  }

  public static GuestSurveyFragmentPresenter_Factory create(
      Provider<GuestSurveyFragmentContract.MviView> viewProvider,
      Provider<GuestSurveyFragmentContract.MviTransformer> transformerProvider) {
    return new GuestSurveyFragmentPresenter_Factory(viewProvider, transformerProvider);
  }

  /** Proxies {@link GuestSurveyFragmentPresenter#GuestSurveyFragmentPresenter}. */
  public static GuestSurveyFragmentPresenter newInstance(
      GuestSurveyFragmentContract.MviView view,
      GuestSurveyFragmentContract.MviTransformer transformer) {
    return new GuestSurveyFragmentPresenter(view, transformer);
  }
}
