/*
 * Joins the view's intents and the model's data streams into one stream of partial states and
 * folds them into full UploadQueueState values for the view to render. Each source first passes
 * through its matching transformer method. bindEvents must run only once the view's intent sources
 * are ready, and its subscription is kept in the base class's composite disposable.
 */
package com.prisavo.mobile.activity.upload.mvi;

import com.prisavo.mobile.activity.upload.Partial;
import com.prisavo.mobile.activity.upload.UploadQueueContract;
import com.prisavo.mobile.activity.upload.UploadQueueIntents;
import com.prisavo.mobile.activity.upload.UploadQueueState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadQueuePresenter extends BasePresenter implements UploadQueueContract.MviPresenter {

    private UploadQueueContract.MviView view;

    private UploadQueueContract.MviModel model;

    private UploadQueueContract.MviTransformer transformer;

    @Inject
    public UploadQueuePresenter(UploadQueueContract.MviView view, UploadQueueContract.MviModel model, UploadQueueContract.MviTransformer transformer) {
        this.view = view;
        this.model = model;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        List<Observable<? extends Partial>> observables = new ArrayList<>();

        observables.add(view.removeUploadIntent().compose(transformer.markToRemove()));
        observables.add(view.backIntent().compose(transformer.back()));
        observables.add(view.retryUploadsIntent().compose(transformer.retryUploads()));

        observables.add(model.getUploads().map(UploadQueueIntents.UploadsIntent::new).compose(transformer.uploads()));

        observables.add(model.getSyncStatus().map(UploadQueueIntents.SyncStatusIntent::new).compose(transformer.syncStatus()));

        // scanWith calls main() on subscription, emits that fresh state first, then one reduced
        // state per partial; merge gives no order across sources, so partials arrive as their
        // streams fire.
        Disposable disposable = Observable.merge(observables)
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);
    }

    /**
     * Each Partial decides which fields of the previous state it replaces.
     */
    private UploadQueueState reducer(final UploadQueueState oldState, final Partial newState) {
        return newState.merge(oldState);
    }

}
