/*
 * Wires share taps from the view through the transformer into a running view state, which is
 * rendered on the main thread. The subscription is kept in the compositeDisposable inherited from
 * BasePresenter.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookState;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GuestFacebookFragmentPresenter extends BasePresenter implements GuestFacebookFragmentContract.MviPresenter {
    private GuestFacebookFragmentContract.MviView view;
    private GuestFacebookFragmentContract.MviTransformer transformer;

    @Inject
    public GuestFacebookFragmentPresenter(GuestFacebookFragmentContract.MviView view,
                                          GuestFacebookFragmentContract.MviTransformer transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // scanWith sits below retry, so after an error only the click-to-share chain is
        // resubscribed and the state built so far is kept. scanWith also emits the transformer's
        // initial state first, so render runs once before any tap.
        Disposable shareDisposable = view.shareClick()
                .compose(transformer.share())
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .scanWith(transformer.main(), this::reducer)
                .subscribe(viewState -> {
                    view.render(viewState);
                }, Throwable::printStackTrace);

        compositeDisposable.add(shareDisposable);
    }

    /**
     * Each partial state builds the next full state from the previous one.
     */
    private GuestFacebookState reducer(GuestFacebookState previousState, Partial partialState) {
        return partialState.merge(previousState);
    }
}
