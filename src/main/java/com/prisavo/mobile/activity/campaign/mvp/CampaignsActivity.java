/*
 * Hosts the campaign selection screen. On creation it injects its view and presenter, takes its
 * layout from the view and shows either a sign-out button or a close button depending on the tag
 * it was started with. It then starts the presenter and emits one setup signal. The navigation
 * methods either restart at the landing screen with a cleared task or start the capture screen and
 * finish this one. The presenter's events are cleared, and then the view is unbound, when the
 * activity is destroyed.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;
import com.prisavo.mobile.activity.campaign.Intents;
import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.prisavo.mobile.service.analytics.AnalyticsService;
import com.prisavo.mobile.util.Utils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class CampaignsActivity extends BaseActivity implements CampaignsActivityContract.Context {

    public static final String TAG = "CampaignsActivity";
    public static final String EXTRA_TAG = "tag";

    @BindView(R.id.btn_sign_out)
    Button btnSignOut;
    @BindView(R.id.btn_close)
    ImageButton btnClose;

    @Inject
    CampaignsActivityContract.View view;
    @Inject
    CampaignsActivityContract.Presenter presenter;

    /**
     * A BehaviorSubject replays its latest item to new subscribers, so a subscription to setup()
     * made after the signal still receives it.
     */
    private BehaviorSubject<Object> behaviorSubject;

    /**
     * onCreate calls equals on this tag, so the activity must be started with a non-null
     * EXTRA_TAG.
     */
    public static Intent create(final Context context, final String tag) {
        Intent intent = new Intent(context, CampaignsActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    public CampaignsActivity() {
        behaviorSubject = BehaviorSubject.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that view and presenter are set before anything
        // uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // view.bindView() supplies the content view; ButterKnife.bind must come after it, because
        // it looks up the buttons inside that content.
        setContentView(view.bindView());
        ButterKnife.bind(this);

        // Sign out is offered only when coming from the login flow; otherwise the screen can just be closed
        String tag = getIntent().getStringExtra(EXTRA_TAG);
        // For example, the tag "LoginActivity" leaves the buttons as the layout declares them,
        // while any tag outside these four hides sign out and shows close.
        if (!tag.equals("LoginActivity") && !tag.equals("PermissionsActivity")
                && !tag.equals("ScanQRActivity") && !tag.equals("ContactEmailActivity")) {
            btnSignOut.setVisibility(View.GONE);
            btnClose.setVisibility(View.VISIBLE);
        }

        presenter.bindEvents();
        // Emitted after bindEvents, so the setup intent flows through pipelines that are already
        // subscribed.
        behaviorSubject.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    protected void onDestroy() {
        // The presenter's events are cleared before the view's bindings are released.
        super.onDestroy();
        presenter.clearEvents();
        view.unbindView();
    }

    @Override
    public void showLoginActivity() {
        Intent intent = LandingActivity.create(this);
        // The two flags start the landing screen as the only activity in a new task, so back
        // cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showMainActivity() {
        startService(new Intent(this, AnalyticsService.class));
        // TAG tells the capture screen where it was opened from; finish removes this screen from
        // the back stack.
        startActivity(PrisaVoCaptureActivity.create(this, TAG));
        finish();
    }

    @Override
    public Observable<Intents.SetupIntent> setup() {
        // Each item from the subject, replayed or new, becomes a fresh SetupIntent.
        return behaviorSubject.map(o -> new Intents.SetupIntent());
    }

}
