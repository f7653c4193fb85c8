/*
 * Hosts the guest survey button and acts as the view for the presenter: clicks become
 * BeginSurveyIntent events, and the transformer calls back here to launch the offline or online
 * survey activity and to set the host activity's result. The presenter is injected in onAttach,
 * its click stream is bound in onViewCreated after the button is bound, and it is cleared in
 * onDestroyView. Survey activities are started through RxActivityResult, so each launch returns an
 * Observable that emits the finished activity's Result.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.offline.OfflineSurveyActivity;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyIntents;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.GuestSurveyState;
import com.prisavo.mobile.base.fragment.BaseFragment;
import com.prisavo.mobile.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class GuestSurveyFragment extends BaseFragment implements GuestSurveyFragmentContract.MviView{

    public static final String TAG = "GuestSurveyFragment";

    @Inject
    GuestSurveyFragmentContract.MviPresenter presenter;

    private PublishSubject<Object> onViewCreatedObservable = PublishSubject.create();

    @BindView(R.id.guest_survey_btn) Button btnTakeSurvey;

    public static GuestSurveyFragment newInstance() {
        return new GuestSurveyFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter field is set before any later
        // lifecycle step; onViewCreated uses it without a null check.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_survey, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before presenter.bindEvents, because beginSurveyClick builds its click
        // stream from btnTakeSurvey, which is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);

        presenter.bindEvents();
        onViewCreatedObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with bindEvents in onViewCreated, so a recreated view gets a new click stream on
        // its new button.
        presenter.clearEvents();
    }

    @Override
    public void render(GuestSurveyState viewState) {

    }

    @Override
    public void setResultOK() {
        // Called by the transformer at the end of each survey pass, after the captured code row
        // has been updated.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public Observable<Result<GuestSurveyFragment>> showOnlineSurveyActivity(String codeUrl, String pickupCode) {
        Intent intent = new Intent(getContext(), GuestWebContextActivity.class);
        intent.putExtra("title", getString(R.string.guest_survey));
        intent.putExtra("url", codeUrl);
        intent.putExtra("code", pickupCode);
         // The returned Observable emits the survey activity's Result when it finishes; the
         // transformer reads its resultCode and its full_code extra.
         return RxActivityResult.on(this).startIntent(intent);
    }

    @Override
    public Observable<Result<GuestSurveyFragment>> showOfflineSurveyActivity(String pickupCode) {
        Intent intent = new Intent(getContext(), OfflineSurveyActivity.class);
        intent.putExtra("code", pickupCode);
        return RxActivityResult.on(this).startIntent(intent);
    }

    @Override
    public Observable<GuestSurveyIntents.BeginSurveyIntent> beginSurveyClick() {
        return RxView.clicks(btnTakeSurvey).map(__ -> new GuestSurveyIntents.BeginSurveyIntent());
    }
}
