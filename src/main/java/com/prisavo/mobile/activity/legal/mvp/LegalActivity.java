/*
 * Hosts the legal screen. After injection it shows the injected View's layout and starts the
 * presenter's click subscriptions. It carries out the presenter's requests by opening
 * WebContextActivity or finishing. Teardown clears the subscriptions before the view is unbound.
 */
package com.prisavo.mobile.activity.legal.mvp;

import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.activity.legal.LegalActivityContract;
import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.base.activity.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LegalActivity extends BaseActivity implements LegalActivityContract.Context {
    @Inject
    LegalActivityContract.Presenter presenter;
    @Inject
    LegalActivityContract.View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that presenter and view are non-null when setContentView and
        // bindEvents use them below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(view.bindView());
        // Subscriptions are made after the layout is set, since the View's click streams come from
        // its bound buttons and link.
        presenter.bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public void showWebViewActivity(String title, String url) {
        Intent intent = new Intent(this, WebContextActivity.class);
        // The extras are keyed "title" and "url", and the receiving activity must read the same
        // keys.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
