/*
 * Merges the pick and add intent streams from the view, each run through its transformer, into one
 * stream of Partial changes, folds them into a GuestEmailState seeded by transformer.main(), and
 * renders every state on the main thread.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailState;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GuestEmailFragmentPresenter extends BasePresenter implements GuestEmailFragmentContract.MviPresenter {
    private GuestEmailFragmentContract.MviView view;
    private GuestEmailFragmentContract.MviTransformer transformer;

    @Inject
    public GuestEmailFragmentPresenter(GuestEmailFragmentContract.MviView view, GuestEmailFragmentContract.MviTransformer transformer) {
        super();
        this.view = view;
        this.transformer = transformer;
    }

    @Override public void bindEvents() {
        // retry resubscribes the pick branch after an error so one failed contact lookup does not
        // end the merged stream; scanWith emits its seed first, so render runs once with ("",
        // false, null) as soon as this subscribes.
        Disposable vsd = Observable.merge(
                view.pickEmailClick().compose(transformer.pickEmail()).observeOn(AndroidSchedulers.mainThread()).retry(),
                view.addEmailClick().compose(transformer.addEmail()))
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state), Throwable::printStackTrace);

        // Held in the compositeDisposable from BasePresenter so the subscription can be released
        // together with the presenter's others.
        compositeDisposable.add(vsd);
    }

    /**
     * Each Partial decides through merge which fields of the previous state it replaces.
     */
    private GuestEmailState reducer(GuestEmailState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
