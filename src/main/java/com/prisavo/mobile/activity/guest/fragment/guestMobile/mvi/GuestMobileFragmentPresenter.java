/*
 * Joins the view's pick and add intent streams, each turned into Partial results by the
 * transformer, and folds them into GuestMobileState values. The view renders these on the main
 * thread. The single subscription is added to the inherited compositeDisposable.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileState;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GuestMobileFragmentPresenter extends BasePresenter implements GuestMobileFragmentContract.MviPresenter {
    private GuestMobileFragmentContract.MviTransformer transformer;
    private GuestMobileFragmentContract.MviView view;

    @Inject
    public GuestMobileFragmentPresenter(GuestMobileFragmentContract.MviView view, GuestMobileFragmentContract.MviTransformer transformer) {
        super();
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // retry resubscribes the pick stream after any error, so a failed pick does not end the
        // merged stream. scanWith calls transformer.main() for each subscription and emits that
        // fresh initial state first. Each Partial is then folded into the last state.
        Disposable disposable = Observable
                .merge(view.pickPhoneNumberClick().compose(transformer.pickPhoneNumber()).observeOn(AndroidSchedulers.mainThread()).retry(),
                        view.addPhoneNumberClick().compose(transformer.addPhoneNumber()))
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state), Throwable::printStackTrace);

        compositeDisposable.add(disposable);
    }

    /**
     * The partial decides which fields of the previous state it changes, for example a picked
     * number with the refresh flag set.
     */
    private GuestMobileState reducer(GuestMobileState oldStte, Partial newState) {
        return  newState.merge(oldStte);
    }
}
