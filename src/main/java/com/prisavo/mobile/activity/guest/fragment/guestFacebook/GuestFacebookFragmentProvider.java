/*
 * Asks Dagger to create a per-fragment injector for GuestFacebookFragment that installs
 * GuestFacebookFragmentModule, so the fragment can be injected with the four contract bindings.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GuestFacebookFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = {GuestFacebookFragmentModule.class})
    abstract GuestFacebookFragment bindGuestFacebookFragment();
}
