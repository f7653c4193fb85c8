/*
 * Binds each contract interface of the guest Facebook screen to its concrete class, so code that
 * asks for an interface gets the fragment, presenter, model or transformer from the graph.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookModel;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestFacebookFragmentModule {
    @PerFragment
    @Provides
    GuestFacebookFragmentContract.MviView provideContext(GuestFacebookFragment fragment){
        return  fragment;
    }

    @PerFragment
    @Provides
    GuestFacebookFragmentContract.MviPresenter providePresneter(GuestFacebookFragmentPresenter presenter){
        return  presenter;
    }

    @PerFragment
    @Provides
    GuestFacebookFragmentContract.MviModel provideModel(GuestFacebookModel model){
        return  model;
    }

    @PerFragment
    @Provides
    GuestFacebookFragmentContract.MviTransformer provideTransformer(GuestFacebookFragmentTransformer transformer){
        return  transformer;
    }
}
