/*
 * Dagger module that binds the fragment-scoped contract interfaces to concrete mvi classes and
 * builds the runtime-permission helper. Every binding is @PerFragment, so within one fragment
 * subcomponent the view, presenter, model and transformer are each created once and shared.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileModel;
import com.prisavo.mobile.base.scope.PerFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class GuestMobileFragmentModule {
    @PerFragment
    @Provides
    GuestMobileFragmentContract.MviView provideView(GuestMobileFragment mobileFragment) {
        // The fragment itself serves as the MVI view, so the view binding and the injected
        // fragment are one object.
        return mobileFragment;
    }

    @PerFragment
    @Provides
    RxPermissions provideRxPermissions(GuestMobileFragment mobileFragment) {
        // Uses the fragment's host activity, so the fragment must be attached when this binding is
        // first resolved.
        return new RxPermissions(mobileFragment.getActivity());
    }

    @PerFragment
    @Provides
    GuestMobileFragmentContract.MviPresenter providePresenter(GuestMobileFragmentPresenter presenter) {
        return presenter;
    }

    @PerFragment
    @Provides
    GuestMobileFragmentContract.MviModel provideModel(GuestMobileModel model) {
        return model;
    }

    @PerFragment
    @Provides
    GuestMobileFragmentContract.MviTransformer provideTransformer(GuestMobileFragmentTransformer transformer) {
        return transformer;
    }
}
