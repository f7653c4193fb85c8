/*
 * Android activity that hosts the in-app web page and acts as the screen's Context. On creation it
 * injects its presenter and view, shows the view, hands the intent's title and URL to the
 * presenter and subscribes it to events. Only after that does it signal creation, which makes the
 * presenter load the page. It opens an email composer or dialer for the links the presenter routes
 * to it, and on destroy it clears subscriptions and view bindings.
 */
package com.prisavo.mobile.activity.web.mvp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.web.WebViewActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class WebContextActivity extends BaseActivity implements WebViewActivityContract.Context {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @Inject
    WebViewActivityContract.Presenter presenter;
    @Inject WebViewActivityContract.View view;

    /**
     * A BehaviorSubject keeps the last signal, so a subscriber that joins after onCreate still
     * receives it.
     */
    private BehaviorSubject<Object> onCreateObservable = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because presenter and view are null until it runs and both
        // are used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);

        presenter.initialize(title, url);
        presenter.bindEvents();

        // Emitted after initialize and bindEvents, so the presenter is already subscribed and
        // already holds the title and URL it loads in response.
        onCreateObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public void showEmailActivity(String email) {
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(email));

        // When no installed app handles the SENDTO intent, a toast is shown instead of starting an
        // activity.
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivity(i);
        } else {
            Toast.makeText(this, getString(R.string.toast_no_email), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialActivity(String num) {
        PackageManager pm = getPackageManager();
        // Only the telephony feature is checked here. Unlike the email case, the dial intent is
        // not first resolved to a handler.
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(num));
            startActivity(i);
        } else {
            Toast.makeText(this, getString(R.string.toast_no_dial), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Observable<Object> onCreateOccurred() {
        return onCreateObservable;
    }
}
