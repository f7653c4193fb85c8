/*
 * Hosts the print options screen: Dagger injects the view and presenter, the view becomes the
 * content, the presenter subscribes to its streams, and only then is the initial intent emitted.
 * onCreateObservable is a BehaviorSubject, so a subscriber that arrives later still gets that
 * latest InitialIntent.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.prisavo.mobile.activity.settingsPrint.PrintOptionIntents;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class PrintOptionsActivity extends AppCompatActivity implements PrintOptionsActivityContract.Context {

    private BehaviorSubject<PrintOptionIntents.InitialIntent> onCreateObservable = BehaviorSubject.create();

    @Inject
    PrintOptionsActivityContract.View view;
    @Inject
    PrintOptionsActivityContract.Presenter presenter;

    public static final String EXTRA_TAG = "tag";

    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, PrintOptionsActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and setContentView because view and presenter are
        // null until it runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        ButterKnife.bind(this);
        presenter.bindEvents();
        onCreateObservable.onNext(new PrintOptionIntents.InitialIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter events are cleared before the view unbinds, which reverses the setup order in
        // onCreate.
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public Observable<PrintOptionIntents.InitialIntent> createOccurred() {
        return onCreateObservable;
    }
}
