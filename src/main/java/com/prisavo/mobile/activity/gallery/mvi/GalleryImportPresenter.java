/*
 * Connects the view's three intent streams to the transformer and folds the Partial changes they
 * produce into one screen state. That state is rendered on the main thread.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.activity.gallery.GalleryImportState;
import com.prisavo.mobile.activity.gallery.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GalleryImportPresenter extends BasePresenter implements GalleryImportContract.MviPresenter {

    private GalleryImportContract.MviView view;
    private GalleryImportContract.MviTransformer transformer;

    @Inject
    public GalleryImportPresenter(final GalleryImportContract.MviView view,
                                  final GalleryImportContract.MviTransformer transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // scanWith emits the seed from transformer.main() first, so render runs once with a fresh
        // state before any tap. Each Partial is then folded into the previous state by reducer.
        // The subscription is kept in compositeDisposable with the presenter's other
        // subscriptions.
        Disposable bindIntents = Observable.merge(
                view.backIntent().compose(transformer.back()),
                view.importPhotoIntent().compose(transformer.importPhoto()),
                view.importVideoIntent().compose(transformer.importVideo())
        ).scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState -> view.render(viewState));

        compositeDisposable.add(bindIntents);
    }

    private GalleryImportState reducer(GalleryImportState viewState, Partial changes) {
        // Partial.merge builds the next state from the previous one; the reducer adds no logic of
        // its own.
        return changes.merge(viewState);
    }
}
