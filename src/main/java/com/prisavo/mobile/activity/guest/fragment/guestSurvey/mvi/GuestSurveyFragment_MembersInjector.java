/*
 * Fills the fragment's injected presenter field for Dagger: injectMembers draws one presenter from
 * the provider per call and hands it to injectPresenter, which assigns the field directly.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestSurveyFragment_MembersInjector
    implements MembersInjector<GuestSurveyFragment> {
  private final Provider<GuestSurveyFragmentContract.MviPresenter> presenterProvider;

  public GuestSurveyFragment_MembersInjector(
      Provider<GuestSurveyFragmentContract.MviPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuestSurveyFragment> create(
      Provider<GuestSurveyFragmentContract.MviPresenter> presenterProvider) {
    return new GuestSurveyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuestSurveyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GuestSurveyFragment instance, GuestSurveyFragmentContract.MviPresenter presenter) {
    // Direct assignment works because the presenter field is package-private and this class sits
    // in the same package; a private field would not compile here.
    instance.presenter = presenter;
  }
}
