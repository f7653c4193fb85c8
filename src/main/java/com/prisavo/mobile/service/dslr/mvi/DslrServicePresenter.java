/*
 * Connects the service's intent streams to the transformer and folds the results into one state
 * stream that is rendered back on the main thread. Each intent stream is composed with its own
 * transformer, the three Partial streams are merged, and scanWith starts from the transformer's
 * initial state and applies each Partial in the order it arrives.
 */
package com.prisavo.mobile.service.dslr.mvi;

import com.prisavo.mobile.base.presenter.BasePresenter;
import com.prisavo.mobile.service.dslr.DslrServiceContract;
import com.prisavo.mobile.service.dslr.DslrServiceState;
import com.prisavo.mobile.service.dslr.Partial;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DslrServicePresenter extends BasePresenter implements DslrServiceContract.Presenter {

    private DslrServiceContract.Context context;
    private DslrServiceContract.Transformer transformer;

    @Inject
    public DslrServicePresenter(DslrServiceContract.Context context, DslrServiceContract.Transformer transformer) {
        this.context = context;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        Disposable disposable = Observable.merge(
                context.checkSessionIntent()
                        .compose(transformer.checkSession()),
                context.saveTakenPhotoIntent()
                        .compose(transformer.savePhoto()),
                context.locationChanged()
                        .compose(transformer.changeLocation()))
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> context.render(state), Throwable::printStackTrace);
        // Keeping the subscription in compositeDisposable lets clearEvents, called from the
        // service's onDestroy, end it.
        compositeDisposable.add(disposable);
    }

    /**
     * The Partial decides how it combines with the previous state; this reducer only delegates to
     * merge.
     */
    private DslrServiceState reducer(DslrServiceState oldState, Partial newState) {
        return newState.merge(oldState);
    }

}
