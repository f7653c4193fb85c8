/*
 * Drives the screen as one state machine. The transformer maps each of the four intent streams to
 * Partial changes, and these are merged and folded with scanWith, starting from the state that
 * main() supplies. Each result is rendered on the Android main thread, and the subscription goes
 * into the base class's compositeDisposable.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import com.prisavo.mobile.activity.settingsPrint.Partial;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionActivityState;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PrintOptionsActivityPresenter extends BasePresenter
        implements PrintOptionsActivityContract.Presenter {

    private PrintOptionsActivityContract.Context context;
    private PrintOptionsActivityContract.Transformer transformer;
    private PrintOptionsActivityContract.View view;

    @Inject
    public PrintOptionsActivityPresenter(PrintOptionsActivityContract.Context context,
                                         PrintOptionsActivityContract.Transformer transformer,
                                         PrintOptionsActivityContract.View view) {
        super();
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith asks main() for a seed on each subscription and emits that seed first, so
        // render sees the empty state before any partial arrives.
        Disposable disposable = Observable.merge(context.createOccurred().compose(transformer.initial()),
                view.backClick().compose(transformer.back()),
                view.printOptionClick().compose(transformer.changePrintOption()),
                view.ipTextChange().compose(transformer.changeWPSIP()))
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);
    }

    /**
     * How fields carry over from the previous state is decided by each Partial's merge.
     */
    private PrintOptionActivityState reducer(PrintOptionActivityState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
