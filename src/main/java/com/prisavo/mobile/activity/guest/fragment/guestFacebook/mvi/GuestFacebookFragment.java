/*
 * Runs the guest screen that sends a user to a web page to share through Facebook, and marks the
 * host activity's result once a share completes. Dagger fills the presenter in onAttach.
 * onViewCreated binds the views, shows the HTML-formatted login notice and starts the presenter,
 * which subscribes to shareClick and passes each tap through the transformer. The transformer
 * calls back into this fragment: showWebViewActivity opens GuestWebContextActivity, and
 * setResultOK marks the result. onDestroyView stops the presenter's event work.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookIntents;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.GuestFacebookState;
import com.prisavo.mobile.base.fragment.BaseFragment;
import com.prisavo.mobile.util.HtmlHelper;
import com.prisavo.mobile.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class GuestFacebookFragment extends BaseFragment implements GuestFacebookFragmentContract.MviView {
    public static final String TAG = "guestFacebookFragment";

    @Inject
    GuestFacebookFragmentContract.MviPresenter presenter;

    @BindView(R.id.guest_facebook_txt_info_login)
    TextView txtLoginInfo;
    @BindView(R.id.guest_facebook_btn)
    ImageButton btnShare;

    private PublishSubject<Object> onViewCreatedObservable = PublishSubject.create();

    public static GuestFacebookFragment newInstance() {
        return new GuestFacebookFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter field is already set when later
        // lifecycle steps such as onViewCreated read it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_facebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before bindEvents, because the presenter asks shareClick for
        // btnShare's clicks at once, and an unbound button would be null.
        unbinder = ButterKnife.bind(this, view);

        txtLoginInfo.setText(HtmlHelper.fromHtml(getContext().getString(R.string.login_information_will_not_be_stored)));

        presenter.bindEvents();

        onViewCreatedObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends the presenter work that bindEvents started for this view; a recreated view calls
        // bindEvents again in onViewCreated.
        presenter.clearEvents();
    }

    @Override
    public void setResultOK() {
        // Sets only the result code on the host activity, with no data Intent.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public Observable<Result<GuestFacebookFragment>> showWebViewActivity(String url, String pickupCode) {
        Intent intent = new Intent(getContext(), GuestWebContextActivity.class);
        intent.putExtra("title", getString(R.string.share_on_facebook));
        intent.putExtra("url", url);
        intent.putExtra("code", pickupCode);

        return RxActivityResult.on(this).startIntent(intent);
    }

    @Override
    public Observable<GuestFacebookIntents.ShareIntent> shareClick() {
        return RxView.clicks(btnShare)
                .map(o -> new GuestFacebookIntents.ShareIntent());
    }

    @Override
    public void render(GuestFacebookState viewState) {

    }
}
