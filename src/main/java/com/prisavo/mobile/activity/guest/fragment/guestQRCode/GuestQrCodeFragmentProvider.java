/*
 * The method has no body; its annotations and return type are what matter. They give each injected
 * fragment its own set of the module's fragment-scoped objects.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Lets Dagger.Android generate a fragment-scoped subcomponent for GuestQrCodeFragment
 * that includes GuestQrCodeFragmentModule.
 */
@dagger.Module
public abstract class GuestQrCodeFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = GuestQrCodeFragmentModule.class)
    abstract GuestQrCodeFragment bindGuestQrCodeFragment();
}
