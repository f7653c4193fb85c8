/*
 * Registers GuestEmailFragment for member injection, giving each fragment its own @PerFragment
 * subcomponent built from GuestEmailFragmentModule.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class GuestEmailFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = GuestEmailFragmentModule.class)
    abstract GuestEmailFragment provideGuestEmailFragment();
}
