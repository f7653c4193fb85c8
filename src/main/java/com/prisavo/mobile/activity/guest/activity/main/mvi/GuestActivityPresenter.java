/*
 * Combines the guest screen's view events and the model's guest list into a single GuestState
 * stream. Each source is mapped to an intent, run through its transformer into a Partial, and
 * folded into the previous state, and each state is rendered on the main thread. The subscription
 * lives in the inherited compositeDisposable.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.GuestIntents;
import com.prisavo.mobile.activity.guest.activity.main.GuestState;
import com.prisavo.mobile.activity.guest.activity.main.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GuestActivityPresenter extends BasePresenter implements GuestActivityContract.MviPresenter
{
    private GuestActivityContract.MviModel model;
    private GuestActivityContract.MviTransformer transformer;
    private GuestActivityContract.MviView view;

    @Inject
    public GuestActivityPresenter(GuestActivityContract.MviView context, GuestActivityContract.MviModel model, GuestActivityContract.MviTransformer transformer)
    {
        view = context;
        this.model = model;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents()
    {
        // scanWith emits the seed from transformer.main() first, so the view renders an initial
        // state as soon as this subscribes, before any event. Merge order does not matter;
        // Partials are folded in arrival order.
        Disposable d = Observable.<Partial>merge(
                view.onCreateOccured().map(d_ -> new GuestIntents.InitialIntent()).compose(transformer.initial()),
                model.getGuestItems().map(GuestIntents.GuestsIntent::new).compose(transformer.guestChanges()),
                view.tabSelected().compose(transformer.selectTab()),
                view.nextClick().compose(transformer.next())
            )
            .scanWith(transformer.main(), this::reducer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(state -> view.render(state));
        compositeDisposable.add(d);
    }

    /**
     * The Partial decides which fields of the previous state it keeps and which it replaces.
     */
    private GuestState reducer(GuestState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
