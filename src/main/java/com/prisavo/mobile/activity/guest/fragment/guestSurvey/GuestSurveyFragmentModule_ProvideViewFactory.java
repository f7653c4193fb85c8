/*
 * Supplies the guest survey MviView as the GuestSurveyFragment obtained from its provider, routed
 * through the module's provideView. That module method returns the fragment it is given, so the
 * view the presenter side receives is the fragment instance itself. A null from the module throws
 * in checkNotNullFromProvides.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestSurveyFragmentModule_ProvideViewFactory
    implements Factory<GuestSurveyFragmentContract.MviView> {
  private final GuestSurveyFragmentModule module;

  private final Provider<GuestSurveyFragment> guestSurveyFragmentProvider;

  public GuestSurveyFragmentModule_ProvideViewFactory(
      GuestSurveyFragmentModule module,
      Provider<GuestSurveyFragment> guestSurveyFragmentProvider) {
    this.module = module;
    this.guestSurveyFragmentProvider = guestSurveyFragmentProvider;
  }

  @Override
  public GuestSurveyFragmentContract.MviView get() {
    // Each get reads the provider again, so the fragment is looked up at the time of the request.
    return provideView(module, guestSurveyFragmentProvider.get());
  }

  public static GuestSurveyFragmentModule_ProvideViewFactory create(
      GuestSurveyFragmentModule module,
      Provider<GuestSurveyFragment> guestSurveyFragmentProvider) {
    return new GuestSurveyFragmentModule_ProvideViewFactory(module, guestSurveyFragmentProvider);
  }

  public static GuestSurveyFragmentContract.MviView provideView(
      GuestSurveyFragmentModule instance, GuestSurveyFragment guestSurveyFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(guestSurveyFragment));
  }
}
