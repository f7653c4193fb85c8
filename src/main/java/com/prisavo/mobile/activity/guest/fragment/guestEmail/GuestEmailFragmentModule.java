/*
 * Binds each contract interface to its concrete implementation and builds an RxPermissions from
 * the fragment's host activity. Every binding carries @PerFragment, so each fragment subcomponent
 * holds one shared instance of each.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailModel;
import com.prisavo.mobile.base.scope.PerFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class GuestEmailFragmentModule {
    @PerFragment
    @Provides
    GuestEmailFragmentContract.MviView provideContext(GuestEmailFragment guestEmailFragment) {
        return guestEmailFragment;
    }

    @PerFragment
    @Provides
    GuestEmailFragmentContract.MviTransformer provideTransformer(GuestEmailFragmentTransformer guestEmailFragmentTransformer) {
        return guestEmailFragmentTransformer;
    }

    @PerFragment
    @Provides
    GuestEmailFragmentContract.MviModel provideModel(GuestEmailModel guestEmailModel) {
        return guestEmailModel;
    }

    @PerFragment
    @Provides
    GuestEmailFragmentContract.MviPresenter providePresenter(GuestEmailFragmentPresenter guestEmailFragmentPresenter) {
        return guestEmailFragmentPresenter;
    }

    @PerFragment
    @Provides
    RxPermissions provideRxPermissions(GuestEmailFragment guestEmailFragment) {
        // getActivity() returns null until the fragment is attached, so this binding must not be
        // requested before attachment.
        return new RxPermissions(guestEmailFragment.getActivity());
    }
}
