/*
 * Presenter that folds every event source of the print service into one state stream. bindEvents
 * merges the startup, wifi, user, print and share partial streams and reduces them onto the
 * transformer's initial state. Each resulting state goes to the service's render on the main
 * thread.
 */
package com.prisavo.mobile.service.print.mvi;

import com.prisavo.mobile.base.presenter.BasePresenter;
import com.prisavo.mobile.service.print.Partial;
import com.prisavo.mobile.service.print.PrintServiceContract;
import com.prisavo.mobile.service.print.PrintServiceState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class PrintServicePresenter extends BasePresenter implements PrintServiceContract.Presenter {

    private PrintServiceContract.Context context;
    private PrintServiceContract.Transformer transformer;

    @Inject
    public PrintServicePresenter(PrintService context, PrintServiceContract.Transformer transformer) {
        this.context = context;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        Observable<Partial> deferredStart = transformer.deferredStart();
        Observable wifiChanged = context.wifiChanged().compose(transformer.wifiChanged());
        Observable<Partial> userUpdate = transformer.userUpdate();
        Observable print = context.print().compose(transformer.print());
        Observable share = context.share().compose(transformer.share());

        // merge interleaves emissions by arrival time, so list order sets no priority. scanWith
        // emits the initial state first, then one state per partial. An error that reaches this
        // level is printed and ends the whole subscription.
        Disposable baseSubscription = Observable.merge(new ArrayList<Observable<Partial>>(){{
            add(deferredStart); add(print); add(share); add(wifiChanged); add(userUpdate);
        }})
            .scanWith(transformer.initial(), this::reducer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(state -> context.render(state), Throwable::printStackTrace);

        // Held in the inherited compositeDisposable, where the subscription can later be disposed.
        compositeDisposable.add(baseSubscription);
    }

    private PrintServiceState reducer(PrintServiceState oldState, Partial newState) {
        // The partial, not the presenter, decides how it combines with the previous state.
        return newState.merge(oldState);
    }
}
