/*
 * Wires the fragment's click intents through the transformer and folds the resulting Partial
 * updates into GuestSurveyState, which it hands to render; the subscription is kept in the
 * inherited compositeDisposable.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyState;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GuestSurveyFragmentPresenter extends BasePresenter implements GuestSurveyFragmentContract.MviPresenter {

    private GuestSurveyFragmentContract.MviView view;
    private GuestSurveyFragmentContract.MviTransformer transformer;

    @Inject
    public GuestSurveyFragmentPresenter(GuestSurveyFragmentContract.MviView view, GuestSurveyFragmentContract.MviTransformer transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // retry sits before scanWith, so an error in one survey pass resubscribes to the clicks
        // instead of ending the stream, and the accumulated state survives; scanWith first emits
        // the state from transformer.main(), so render runs once right after binding.
        Disposable disposable = view.beginSurveyClick()
                .compose(transformer.beginSurvey())
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .scanWith(transformer.main(), this::reducer)
                .subscribe(state -> view.render(state), Throwable::printStackTrace);

        compositeDisposable.add(disposable);
    }

    private GuestSurveyState reducer(GuestSurveyState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
