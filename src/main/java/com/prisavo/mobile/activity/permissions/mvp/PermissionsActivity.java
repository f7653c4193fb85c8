/*
 * Hosts the permissions screen. On creation it injects its presenter and view, makes sure a sync
 * account exists and has a periodic sync, binds the presenter, then pushes one permissions intent
 * into a subject that the presenter's stream reads. The view later calls back into the show
 * methods, and each of them opens the next screen and finishes this one. Injection must come
 * before anything touches the presenter or view, and the presenter must be bound before the intent
 * is emitted.
 */
package com.prisavo.mobile.activity.permissions.mvp;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.permissions.Intents;
import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.service.analytics.AnalyticsService;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PermissionsActivity extends BaseActivity implements PermissionsActivityContract.Context {

    public static final String TAG = "PermissionsActivity";

    @Inject
    PermissionsActivityContract.Presenter presenter;
    @Inject
    PermissionsActivityContract.View view;

    /**
     * Holds the latest permissions intent and replays it to each new subscriber, so an intent
     * emitted before the presenter subscribes still reaches it.
     */
    private final BehaviorSubject<Intents.PermissionsIntent> onCreateSubject = BehaviorSubject.create();

    public static Intent create(Context context) {
        return new Intent(context, PermissionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and view fields are set before any
        // base-class setup or later step uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        createSyncAccount();

        presenter.bindEvents();
        // Exactly one intent is emitted per onCreate; this starts the permission and navigation
        // flow in the transformer.
        onCreateSubject.onNext(new Intents.PermissionsIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Presenter events are cleared and the view unbound after the base class has done its own
        // teardown.
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public void showLandingActivity() {
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    @Override
    public void showCampaignsActivity() {
        startActivity(CampaignsActivity.create(this, TAG));
        finish();
    }

    @Override
    public void showCaptureActivity() {
        // The analytics service is started only on the path to the capture screen.
        startService(new Intent(this, AnalyticsService.class));
        startActivity(PrisaVoCaptureActivity.create(this, TAG));
        finish();
    }

    @Override
    public Observable<Intents.PermissionsIntent> requestPermissions() {
        // Returns the subject itself rather than a copy, so subscribers see the intent already
        // emitted in onCreate.
        return onCreateSubject;
    }

    private void createSyncAccount() {
        // Create account, if needed
        Account newAccount = new Account(
                getString(R.string.account),
                getString(R.string.account_type));
        AccountManager accountManager =
                (AccountManager) getSystemService(Context.ACCOUNT_SERVICE);

        // This runs on every create and its result is ignored, so an account that already exists
        // does not stop the sync setup below.
        accountManager.addAccountExplicitly(newAccount, null, null);

        // Schedule a once-per-minute periodic sync if none is registered yet
        if (ContentResolver.getPeriodicSyncs(
                newAccount,
                getString(R.string.authority))
                .isEmpty()) {
            // The period argument is in seconds, and TimeUnit.MINUTES.toSeconds(1) gives 60.
            ContentResolver.addPeriodicSync(
                    newAccount,
                    getString(R.string.authority),
                    Bundle.EMPTY,
                    TimeUnit.MINUTES.toSeconds(1));
        }
    }
}
