/*
 * Inflates the contact-email layout into itself, binds its widgets and exposes the back and
 * continue buttons as click streams for the presenter. For each rendered state it can finish the
 * activity, show an error toast, open the campaign list and set the progress bar's visibility.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityState;
import com.prisavo.mobile.activity.contactEmail.Intents;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.EmailEditText;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ContactEmailActivityView extends BaseViewImpl implements ContactEmailActivityContract.View {
    private ContactEmailActivity contactActivity;

    @BindView(R.id.code)
    EmailEditText etEmail;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;

    /**
     * init runs from the constructor, so the widgets are bound as soon as the view exists, before
     * any click stream is requested.
     */
    public ContactEmailActivityView(ContactEmailActivity contactActivity) {
        super(contactActivity);
        this.contactActivity = contactActivity;
        init();
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.activity_contact_email, this);
        // The unbinder is kept so the bindings can be released later.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void render(ContactEmailActivityState viewState) {
        // The flags are checked independently, so one state can both finish the activity and show
        // a toast, and the progress bar is still updated after finish.
        if (viewState.getClose()) {
            contactActivity.finish();
        }

        if (viewState.getShowError())
            showToast(viewState.getErrorMessage(), Toast.LENGTH_LONG);

        if (viewState.getShowCampaigns()) {
            contactActivity.showCampaignSelectActivity();
        }

        // Visibility is set on every render, so any state whose loading flag is off hides the bar.
        progressBar.setVisibility(viewState.isLoading() ? View.VISIBLE : View.GONE);

    }

    @Override
    public Observable<Intents.CloseIntent> closeClick() {
        return RxView.clicks(btnBack).map(o -> new Intents.CloseIntent());
    }

    @Override
    public Observable<Intents.ContinueIntent> continueClick() {
        // The text is read at click time, so each intent carries the field's content at the moment
        // of the tap.
        return RxView.clicks(btnContinue).map(o -> new Intents.ContinueIntent(etEmail.getText().toString()));
    }
}
