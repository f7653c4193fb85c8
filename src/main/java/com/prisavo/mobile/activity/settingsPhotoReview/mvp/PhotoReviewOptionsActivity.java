/*
 * Hosts the photo review option view and presenter, both injected, and starts their event flow.
 * onCreate injects, sets the view's root as content, lets the presenter subscribe, and only then
 * emits the initial intent. Because the intent goes through a BehaviorSubject, a subscriber
 * arriving later still receives it. onDestroy ends the presenter's subscriptions before unbinding
 * the view.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewIntents;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class PhotoReviewOptionsActivity extends BaseActivity implements PhotoReviewOptionsActivityContract.Context {

    public static final String EXTRA_TAG = "tag";

    @Inject
    PhotoReviewOptionsActivityContract.View view;

    @Inject
    PhotoReviewOptionsActivityContract.Presenter presenter;

    private BehaviorSubject<PhotoReviewIntents.InitialIntent> onCreateObservable = BehaviorSubject.create();

    /**
     * Builds the launch intent, carrying the caller's tag under EXTRA_TAG.
     */
    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, PhotoReviewOptionsActivity.class);

        intent.putExtra(EXTRA_TAG, tag);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(view.bindView());

        ButterKnife.bind(this);

        presenter.bindEvents();

        onCreateObservable.onNext(new PhotoReviewIntents.InitialIntent());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.clearEvents();

        view.unbindView();
    }

    @Override
    public Observable<PhotoReviewIntents.InitialIntent> createOccurred() {
        return onCreateObservable;
    }

}
