/*
 * Assigns the fragment's presenter field from a provider.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestFacebookFragment_MembersInjector implements MembersInjector<GuestFacebookFragment> {
    private final Provider<GuestFacebookFragmentContract.MviPresenter> presenterProvider;

    public GuestFacebookFragment_MembersInjector(
            Provider<GuestFacebookFragmentContract.MviPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuestFacebookFragment> create(
            Provider<GuestFacebookFragmentContract.MviPresenter> presenterProvider) {
        return new GuestFacebookFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuestFacebookFragment instance) {
        // Takes a presenter from the provider on each call, so a second injection replaces the
        // field with whatever the provider gives that time.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(GuestFacebookFragment instance,
                                       GuestFacebookFragmentContract.MviPresenter presenter) {
        // A direct field write, which compiles only because presenter is package-visible and this
        // class shares the fragment's package.
        instance.presenter = presenter;
    }
}
