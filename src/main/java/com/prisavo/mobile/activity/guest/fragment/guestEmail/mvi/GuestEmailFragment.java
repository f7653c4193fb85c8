/*
 * Shows an email field and an add button, turns taps on the field's right drawable and clicks on
 * the button into intent streams, and draws each state that comes back through render. The
 * injected presenter subscribes to those streams in bindEvents, called from onViewCreated after
 * ButterKnife has bound the views, and clearEvents is called from onDestroyView. The transformer
 * calls back into this view to open the contact picker, read the content resolver and set the
 * activity result, so these view methods run while a flow is in progress.
 */
package com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailIntents;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.GuestEmailState;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.base.fragment.BaseFragment;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxDrawable;
import com.prisavo.mobile.view.EmailEditText;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class GuestEmailFragment extends BaseFragment implements GuestEmailFragmentContract.MviView {
    public static final String TAG = "GuestEmailFragment";

    public static GuestEmailFragment newInstance() {
        return new GuestEmailFragment();
    }

    /**
     * Package-visible so GuestEmailFragment_MembersInjector in the same package can assign it
     * directly.
     */
    @Inject GuestEmailFragmentContract.MviPresenter presenter;

    @BindView(R.id.guest_email_et_email) EmailEditText etEmail;
    @BindView(R.id.btn_add_email) Button btnAddEmail;

    private PublishSubject<Object> onViewCreatedObservable = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so the presenter is already set by the time
        // onViewCreated calls bindEvents.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_email, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before bindEvents because pickEmailClick and addEmailClick read
        // etEmail and btnAddEmail when the presenter subscribes to them.
        unbinder = ButterKnife.bind(this, view);
        presenter.bindEvents();
        onViewCreatedObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists or after unbind has nulled
        // etEmail, so the null check keeps focus requests off a missing view.
        if (isVisibleToUser && etEmail != null) {
            etEmail.requestFocus();
            // The second requestFocus and the keyboard request wait 300 ms, presumably so the page
            // has settled. getActivity() and etEmail are rechecked when the delayed code runs.
            new Handler().postDelayed(() -> {
                Activity activity = getActivity();
                if (activity == null || etEmail == null) return;
                etEmail.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etEmail, InputMethodManager.SHOW_IMPLICIT);
            }, 300);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        presenter.clearEvents();
    }

    @Override
    public void render(GuestEmailState viewState) {
        // The field is overwritten only when the state asks for a refresh, so typed text survives
        // other renders; every render whose state carries a non-null message shows it as a short
        // toast.
        if (viewState.getRefreshEmailState()) etEmail.setText(viewState.getEmail());
        if (viewState.getErrorMessage() != null) showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void showCaptureActivity() {
        Intent intent = PrisaVoCaptureActivity.create(getContext(), "GuestActivity");
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so the capture screen
        // becomes the root of a fresh task and Back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showSessionReviewActivity() {
        startActivity(SessionReviewActivity.create(getContext(), "tag"));
    }

    @Override
    public void clearEmail() {
        etEmail.setText("");
    }

    @Override
    public void setResultOK() {
        // Only records RESULT_OK for the caller; closing the activity is a separate call to
        // finish.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public ContentResolver getContentResolver() {
        return getActivity().getContentResolver();
    }

    @Override
    public Observable<Result<GuestEmailFragment>> showContactsActivity() {
        // Lets the user pick a contact; the returned data Uri points at that contact's row and is
        // what queryContacts reads. RxActivityResult emits the Result once the picker returns.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        return RxActivityResult.on(this).startIntent(intent);
    }

    @Override public Observable<GuestEmailIntents.PickEmailIntent> pickEmailClick() {
        // Each tap on the field's right drawable becomes one PickEmailIntent with no payload.
        return RxDrawable.rightDrawableClick(etEmail).map(o -> new GuestEmailIntents.PickEmailIntent());
    }

    @Override public Observable<GuestEmailIntents.AddEmailIntent> addEmailClick() {
        // The text is read at click time, so the intent carries whatever is in the field when the
        // button is pressed.
        return RxView.clicks(btnAddEmail).map(o -> new GuestEmailIntents.AddEmailIntent(etEmail.getText().toString()));
    }
}
