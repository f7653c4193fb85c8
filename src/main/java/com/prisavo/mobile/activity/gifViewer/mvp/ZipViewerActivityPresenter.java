/*
 * Runs the screen's state loop. Load and back intents from the view each pass through their
 * transformer, and the results are merged into one stream. That stream is folded into a
 * ZipViewerActivityState starting from transformer.main(). Each state, including the seed, is
 * rendered on the Android main thread.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import com.prisavo.mobile.activity.gifViewer.Partial;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ZipViewerActivityPresenter extends BasePresenter implements ZipViewerActivityContract.Presenter {
    private ZipViewerActivityContract.Transformer transformer;
    private ZipViewerActivityContract.View view;

    public ZipViewerActivityPresenter(ZipViewerActivityContract.Transformer transformer,
                                      ZipViewerActivityContract.View view) {
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith calls main() per subscription and emits that seed first, so render runs once
        // with the default state before any intent arrives. Because both streams feed one scan,
        // every Partial from either one yields exactly one full state.
        Disposable disposable = Observable.merge(
                view.imageTreeComplete()
                        .compose(transformer.loadZip()),
                view
                        .backClick()
                        .compose(transformer.back())
        )
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> {
                            view.render(state);
                        }
                );

        // The subscription is kept in compositeDisposable so it can be disposed with the
        // presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * The Partial applies itself to the previous state, so how each update combines with earlier
     * ones is decided by the Partial subclass, not here.
     */
    private ZipViewerActivityState reducer(ZipViewerActivityState oldState, Partial newState){
        return newState.merge(oldState);
    }
}
