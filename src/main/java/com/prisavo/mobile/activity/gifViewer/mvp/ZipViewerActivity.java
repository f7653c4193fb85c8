/*
 * Screen that plays a media item's frames as an animation. In onCreate, injection fills view and
 * presenter, the view becomes the content, and the presenter subscribes to the view's events.
 * onDestroy releases both in reverse.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ZipViewerActivity extends BaseActivity implements ZipViewerActivityContract.Context {

    public static final String TAG = "ZipViewerActivity";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_MEDIA_ENTITY = "media_entity";

    @Inject
    ZipViewerActivityContract.View view;

    @Inject
    ZipViewerActivityContract.Presenter presenter;

    /**
     * The media goes in as an extra under EXTRA_MEDIA_ENTITY, which the transformer reads back
     * when it is built during injection.
     */
    public static Intent create(Context context, String fragmentTag, MediaWithPath media){
        Intent intent = new Intent(context, ZipViewerActivity.class);
        intent.putExtra(EXTRA_TAG, fragmentTag);
        intent.putExtra(EXTRA_MEDIA_ENTITY, media);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to happen before the fields are touched below, or view and presenter would
        // still be null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        // The presenter subscribes only after the view is the content, because its load intent
        // waits for the image view's first layout with a nonzero size.
        presenter.bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscriptions are dropped before the view unbinds, so no render reaches fields that
        // unbinding sets to null.
        presenter.clearEvents();
        view.unbindView();
    }
}
