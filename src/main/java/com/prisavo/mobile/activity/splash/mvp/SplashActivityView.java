/*
 * Splash screen view built from the activity_splash layout. It exposes sign-in button clicks as
 * intents and, on render, asks the activity to open sign-in when the state calls for it.
 */
package com.prisavo.mobile.activity.splash.mvp;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.splash.SplashActivityContract;
import com.prisavo.mobile.activity.splash.SplashActivityState;
import com.prisavo.mobile.activity.splash.SplashIntents;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class SplashActivityView extends BaseViewImpl implements SplashActivityContract.View {

    @BindView(R.id.splash_btn_create_account) ImageButton btnCreateAccount;
    @BindView(R.id.splash_btn_have_an_account) TextView txtHaveAccount;
    @BindView(R.id.splash_btn_sign_in) Button btnSignIn;

    private SplashActivity splashActivity;

    public SplashActivityView(SplashActivity splashActivity) {
        super(splashActivity);
        this.splashActivity = splashActivity;
        // init runs inside the constructor, so the layout is inflated and the buttons are bound
        // before signInClick can be called.
        init();
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.activity_splash, this);
        // The returned unbinder is kept in the inherited field so the bindings can later be
        // cleared. Binding must follow inflate, because the ids must already exist in the view
        // tree.
        unbinder = ButterKnife.bind(this);
        setBackgroundResource(R.drawable.background_splash);
    }

    @Override
    public void render(SplashActivityState viewState) {
        // States where isSignIn() is false leave the screen as it is.
        if(viewState.isSignIn()) {
            splashActivity.showSignInActivity();
        }
    }

    @Override
    public Observable<SplashIntents.SignInIntent> signInClick() {
        // Each click is replaced by a new empty SignInIntent, since only the fact of the click
        // matters.
        return RxView.clicks(btnSignIn).map(object -> new SplashIntents.SignInIntent());
    }
}
