/*
 * Login error screen that shows an error message followed by a clickable try-again phrase, plus
 * underlined support email and website links. Every tap is fed to the presenter as an intent
 * stream. onCreate must inject, inflate and bind the views before calling presenter.bindEvents(),
 * because binding subscribes to click Observables built on those views. onDestroy clears those
 * subscriptions. The back, email and website commands sent back by the transformer are carried out
 * here.
 */
package com.prisavo.mobile.activity.credentials.error.mvi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.credentials.error.LoginErrorActivityContract;
import com.prisavo.mobile.activity.credentials.error.LoginErrorIntents;
import com.prisavo.mobile.activity.credentials.error.LoginErrorState;
import com.prisavo.mobile.util.FzClickableSpan;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class LoginErrorActivity extends AppCompatActivity implements LoginErrorActivityContract.MviView {

    /**
     * Key for the tag extra written by create(); this class never reads it back.
     */
    public static final String EXTRA_TAG = "tag";
    private static final String EXTRA_ERROR_MESSAGE = "error_message";

    @Inject
    LoginErrorActivityContract.MviPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;

    @BindView(R.id.txt_error)
    TextView txtError;

    @BindView(R.id.txt_email)
    TextView txtEmail;

    @BindView(R.id.txt_website)
    TextView txtWebsite;

    /**
     * Bridges the span's onClick into Rx: the span pushes a TryAgainIntent here, and
     * tryAgainIntent() returns this subject. A PublishSubject delivers only to current
     * subscribers, so a click before bindEvents() subscribes is lost.
     */
    private PublishSubject<LoginErrorIntents.TryAgainIntent> tryAgainSubject = PublishSubject.create();

    /**
     * The message extra is added only when it is non-null and non-empty; otherwise onCreate falls
     * back to the server_error text. The tag is always put, even when it is null.
     */
    public static Intent create(Context context, String errorMessage, String tag) {
        Intent intent = new Intent(context, LoginErrorActivity.class);

        if (errorMessage != null && !errorMessage.isEmpty()) {
            intent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        }
        intent.putExtra(EXTRA_TAG, tag);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects presenter before super.onCreate, as dagger.android expects; presenter stays null
        // until this runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_error);
        // Views must be bound before bindEvents(), since the intent Observables wrap btnBack,
        // txtEmail and txtWebsite.
        ButterKnife.bind(this);

        // Enable events
        presenter.bindEvents();

        String tryAgainString = getString(R.string.try_again);
        // Example: with the message "Wrong password", the text becomes "Wrong password " followed
        // by the try_again string. Without the extra, the server_error string comes first instead.
        String errorString = getIntent().hasExtra(EXTRA_ERROR_MESSAGE) ? getIntent().getCharSequenceExtra(EXTRA_ERROR_MESSAGE).toString() + " " + tryAgainString : getString(R.string.server_error) + " " + tryAgainString;
        // The try-again phrase is always appended, so indexOf returns at least 0; it picks the
        // first occurrence.
        int start = errorString.indexOf(tryAgainString);
        FzClickableSpan span = new FzClickableSpan(ContextCompat.getColor(this, R.color.fz_dark_blue)) {
            @Override
            public void onClick(View widget) {
                tryAgainSubject.onNext(new LoginErrorIntents.TryAgainIntent());
            }
        };
        Spannable spannableText = new SpannableString(errorString);
        spannableText.setSpan(span, start, start + tryAgainString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        txtTitle.setText(R.string.login_error);

        txtError.setText(spannableText);
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
        txtError.setMovementMethod(LinkMovementMethod.getInstance());
        txtEmail.setPaintFlags(txtEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtWebsite.setPaintFlags(txtWebsite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the subscriptions made in bindEvents so they no longer reach this activity's
        // views.
        presenter.clearEvents();
    }

    @Override
    public void render(LoginErrorState viewState) {

    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showEmailActivity(String email) {
        // The message/rfc822 type targets apps that handle email; if no app resolves the intent,
        // nothing starts and no exception is thrown.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
        intent.setType("message/rfc822");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showSupportWebsite(String url) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Starts a browser only if some activity can handle the URL; otherwise the tap is ignored
        // rather than throwing ActivityNotFoundException.
        if (webIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(webIntent);
        }
    }

    @Override
    public Observable<LoginErrorIntents.BackIntent> backIntent() {
        return RxView.clicks(btnBack).map(__ -> new LoginErrorIntents.BackIntent());
    }

    @Override
    public Observable<LoginErrorIntents.TryAgainIntent> tryAgainIntent() {
        return tryAgainSubject;
    }

    @Override
    public Observable<LoginErrorIntents.SupportEmailIntent> supportEmailIntent() {
        // The support address is read from resources at click time and carried inside the intent
        // to the transformer.
        return RxView.clicks(txtEmail).map(__ -> new LoginErrorIntents.SupportEmailIntent(getString(R.string.support_email)));
    }

    @Override
    public Observable<LoginErrorIntents.SupportWebsiteIntent> supportWebsiteIntent() {
        return RxView.clicks(txtWebsite).map(__ -> new LoginErrorIntents.SupportWebsiteIntent(getString(R.string.support_website)));
    }

}
