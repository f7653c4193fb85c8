/*
 * Turns the screen's events into a stream of view states. The create, back and option-click
 * streams are each mapped to partial states by the transformer and merged. They are then folded
 * into one state starting from transformer.main(), and each state is rendered on the main thread.
 * The subscription is held in the inherited compositeDisposable so clearEvents can end it.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import com.prisavo.mobile.activity.settingsPhotoReview.Partial;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewActivityState;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PhotoReviewOptionsActivityPresenter extends BasePresenter implements PhotoReviewOptionsActivityContract.Presenter {

    private PhotoReviewOptionsActivityContract.Context context;
    private PhotoReviewOptionsActivityContract.Transformer transformer;
    private PhotoReviewOptionsActivityContract.View view;

    @Inject
    public PhotoReviewOptionsActivityPresenter(PhotoReviewOptionsActivityContract.Context context,
                                               PhotoReviewOptionsActivityContract.Transformer transformer,
                                               PhotoReviewOptionsActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;

        this.view = view;
    }

    @Override
    public void bindEvents() {

        Disposable disposable = Observable.merge(

                context.createOccurred().compose(transformer.initial()),

                view.backClick().compose(transformer.back()),

                view.photoReviewOptionClick().compose(transformer.changePhotoReviewOption())

        )
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);

    }

    /**
     * Each partial state builds the next full state from the previous one. scanWith emits its seed
     * first, so render runs once with the empty starting state before any event arrives.
     */
    private PhotoReviewActivityState reducer(PhotoReviewActivityState oldState, Partial newState) {
        return newState.merge(oldState);
    }

}
