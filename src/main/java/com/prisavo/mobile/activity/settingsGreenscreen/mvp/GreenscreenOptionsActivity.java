/*
 * Hosts the greenscreen options screen and starts its event loop. AndroidInjection fills the view
 * and presenter. onCreate makes the view the content, has the presenter subscribe to its streams,
 * and then pushes an initial intent through a BehaviorSubject, which the presenter turns into the
 * first loaded state. onDestroy stops the presenter's subscriptions before the view is unbound.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;
import com.prisavo.mobile.activity.settingsGreenscreen.Intents;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class GreenscreenOptionsActivity extends BaseActivity implements GreenscreenOptionsContract.Context {
    // region view

    @Inject
    GreenscreenOptionsContract.View view;

    // endregion

    @Inject
    GreenscreenOptionsContract.Presenter presenter;

    /**
     * A BehaviorSubject keeps its latest value, so a subscriber that arrives after onNext still
     * receives the initial intent.
     */
    private BehaviorSubject<Intents.InitialIntent> onCreateObservable =
            BehaviorSubject.create();

    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, GreenscreenOptionsActivity.class);
        intent.putExtra("tag", tag);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any use of view or presenter below, because both fields stay null until
        // injection runs.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        ButterKnife.bind(this);
        // The presenter subscribes to createOccurred here, so the onNext that follows reaches it
        // directly.
        presenter.bindEvents();

        onCreateObservable.onNext(new Intents.InitialIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's streams before the view releases its bindings, so no render call
        // runs against unbound fields.
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public Observable<Intents.InitialIntent> createOccurred() {
        return onCreateObservable;
    }
}
