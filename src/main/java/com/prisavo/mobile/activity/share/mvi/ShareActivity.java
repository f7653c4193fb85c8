/*
 * Android screen that receives shared media and hands it to an MVI presenter: on creation it
 * injects its presenter, has it subscribe to onCreateOccurred, then emits one creation event that
 * the presenter's pipeline turns into a state to render, and it opens media review when the view
 * asks.
 */
package com.prisavo.mobile.activity.share.mvi;

import android.content.Context;
import android.os.Bundle;

import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.share.ShareActivityContract;
import com.prisavo.mobile.activity.share.ShareIntents;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity implements ShareActivityContract.Context {

    public static final String TAG = "ShareActivity";

    @Inject
    ShareActivityContract.Presenter presenter;

    private PublishSubject<Object> onCreateSubject = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        presenter.bindEvents();
        // Emitted only after bindEvents, because a PublishSubject does not replay; an event sent
        // before the subscription would be dropped and nothing would render.
        onCreateSubject.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
    }

    @Override
    public Observable<ShareIntents.ShareIntent> onCreateOccurred() {
        return onCreateSubject.map(e -> new ShareIntents.ShareIntent());
    }

    @Override
    public void showMediaReviewActivity(int initialMediaIndex) {
        startActivity(MediaReviewActivity.create(this, TAG, initialMediaIndex));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
