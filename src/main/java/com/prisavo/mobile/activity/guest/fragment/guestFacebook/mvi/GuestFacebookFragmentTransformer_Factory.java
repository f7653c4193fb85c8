/*
 * Builds GuestFacebookFragmentTransformer instances for Dagger from a provider of the view and a
 * provider of the model.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestFacebookFragmentTransformer_Factory implements Factory<GuestFacebookFragmentTransformer> {
    private final Provider<GuestFacebookFragmentContract.MviView> viewProvider;
    private final Provider<GuestFacebookFragmentContract.MviModel> modelProvider;

    public GuestFacebookFragmentTransformer_Factory(
            Provider<GuestFacebookFragmentContract.MviView> viewProvider,
            Provider<GuestFacebookFragmentContract.MviModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public GuestFacebookFragmentTransformer get() {
        // Both providers are asked per call, so each get yields a new transformer holding whatever
        // view and model the providers supply at that moment.
        return newInstance(viewProvider.get(), modelProvider.get());
    }

    /**
     * Only stores the providers; nothing is built until get is called.
     */
    public static GuestFacebookFragmentTransformer_Factory create(
            Provider<GuestFacebookFragmentContract.MviView> viewProvider,
            Provider<GuestFacebookFragmentContract.MviModel> modelProvider) {
        return new GuestFacebookFragmentTransformer_Factory(viewProvider, modelProvider);
    }

    /**
     * Direct construction from ready instances, skipping the providers; get delegates here.
     */
    public static GuestFacebookFragmentTransformer newInstance(GuestFacebookFragmentContract.MviView view,
                                                               GuestFacebookFragmentContract.MviModel model) {
        return new GuestFacebookFragmentTransformer(view, model);
    }
}
