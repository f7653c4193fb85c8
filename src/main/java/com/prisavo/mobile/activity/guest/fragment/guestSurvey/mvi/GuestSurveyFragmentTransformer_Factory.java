/*
 * Builds GuestSurveyFragmentTransformer objects for Dagger: get asks the view and model providers
 * on each call and passes the results through newInstance to the constructor. create wraps a pair
 * of providers in a new factory, and newInstance builds a transformer from dependencies the caller
 * already holds, with no providers involved.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestSurveyFragmentTransformer_Factory
    implements Factory<GuestSurveyFragmentTransformer> {
  private final Provider<GuestSurveyFragmentContract.MviView> viewProvider;

  private final Provider<GuestSurveyFragmentContract.MviModel> modelProvider;

  public GuestSurveyFragmentTransformer_Factory(
      Provider<GuestSurveyFragmentContract.MviView> viewProvider,
      Provider<GuestSurveyFragmentContract.MviModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuestSurveyFragmentTransformer get() {
    // A new transformer is built on every get call; nothing is cached here.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static GuestSurveyFragmentTransformer_Factory create(
      Provider<GuestSurveyFragmentContract.MviView> viewProvider,
      Provider<GuestSurveyFragmentContract.MviModel> modelProvider) {
    return new GuestSurveyFragmentTransformer_Factory(viewProvider, modelProvider);
  }

  /** Proxies {@link GuestSurveyFragmentTransformer#GuestSurveyFragmentTransformer}. */
  public static GuestSurveyFragmentTransformer newInstance(
      GuestSurveyFragmentContract.MviView view, GuestSurveyFragmentContract.MviModel model) {
    return new GuestSurveyFragmentTransformer(view, model);
  }
}
