/*
 * Builds GuestFacebookFragmentPresenter instances for Dagger from one provider of the view and one
 * provider of the transformer.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestFacebookFragmentPresenter_Factory implements Factory<GuestFacebookFragmentPresenter> {
    private final Provider<GuestFacebookFragmentContract.MviView> viewProvider;

    private final Provider<GuestFacebookFragmentContract.MviTransformer> transformerProvider;

    public GuestFacebookFragmentPresenter_Factory(
            Provider<GuestFacebookFragmentContract.MviView> viewProvider,
            Provider<GuestFacebookFragmentContract.MviTransformer> transformerProvider) {
        this.viewProvider = viewProvider;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public GuestFacebookFragmentPresenter get() {
        // Both providers are asked on every call, so each get returns a new presenter built from
        // what the providers hand out at that moment.
        return newInstance(viewProvider.get(), transformerProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is resolved until get is called.
     */
    public static GuestFacebookFragmentPresenter_Factory create(
            Provider<GuestFacebookFragmentContract.MviView> viewProvider,
            Provider<GuestFacebookFragmentContract.MviTransformer> transformerProvider) {
        return new GuestFacebookFragmentPresenter_Factory(viewProvider, transformerProvider);
    }

    /**
     * Builds a presenter directly from ready instances and skips the providers; get delegates
     * here.
     */
    public static GuestFacebookFragmentPresenter newInstance(GuestFacebookFragmentContract.MviView view,
                                                             GuestFacebookFragmentContract.MviTransformer transformer) {
        return new GuestFacebookFragmentPresenter(view, transformer);
    }
}
