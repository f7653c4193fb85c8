/*
 * Registers GuestMobileFragment for Android injection. Dagger creates a @PerFragment subcomponent
 * using GuestMobileFragmentModule, so injecting the fragment resolves its contract bindings.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class GuestMobileFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = {GuestMobileFragmentModule.class})
    abstract GuestMobileFragment bindGuestMobileFragment();
}
