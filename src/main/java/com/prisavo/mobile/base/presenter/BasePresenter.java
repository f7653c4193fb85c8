/*
 * Gives presenters one CompositeDisposable; clearEvents disposes everything added so far but
 * leaves the container usable for new subscriptions.
 */
package com.prisavo.mobile.base.presenter;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter implements EventsListener {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void clearEvents() {
        compositeDisposable.clear();
    }

}
