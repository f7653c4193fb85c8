/*
 * Hosts the guest phone-number screen: a number field whose right-hand drawable opens the contact
 * picker, plus an add button. Taps on these are exposed as intent observables, and the injected
 * presenter subscribes to them in onViewCreated and clears them in onDestroyView. The presenter
 * sends folded states back through render, which may overwrite the field text and shows any error
 * as a toast. Other view methods let the transformer start the contact picker, read the content
 * resolver and finish the activity with RESULT_OK. Views must be bound before bindEvents, because
 * the click streams and render read etNumber and btnAddNumber.
 */
package com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi;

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
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileFragmentContract;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileIntents;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.GuestMobileState;
import com.prisavo.mobile.base.fragment.BaseFragment;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxDrawable;
import com.prisavo.mobile.view.PhoneNumberEditText;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class GuestMobileFragment extends BaseFragment implements GuestMobileFragmentContract.MviView {
    public static final String TAG = "GuestMobileFragment";
    /**
     * Gets a signal each time a view is created; being a BehaviorSubject, a later subscriber still
     * receives the most recent signal.
     */
    private BehaviorSubject<Object> onViewCreatedObservable = BehaviorSubject.create();

    @BindView(R.id.guest_mobile_et_number)
    PhoneNumberEditText etNumber;

    @BindView(R.id.btn_add_number)
    Button btnAddNumber;

    @Inject
    GuestMobileFragmentContract.MviPresenter presenter;

    public static GuestMobileFragment newInstance() {
        return new GuestMobileFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is already set when onViewCreated
        // calls bindEvents.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_mobile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before presenter.bindEvents, because the click observables are
        // built from etNumber and btnAddNumber at subscribe time.
        unbinder = ButterKnife.bind(this, view);
        presenter.bindEvents();
        onViewCreatedObservable.onNext(Utils.STATIC_OBJECT);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before the view exists, when etNumber is still null, so focus is
        // only requested once the field is bound.
        if (isVisibleToUser && etNumber != null) {
            etNumber.requestFocus();
            new Handler().postDelayed(() -> {
                // During the 300 ms delay the view may be destroyed and the field unbound, so the
                // null check is repeated before showing the keyboard.
                if (etNumber == null) return;
                etNumber.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etNumber, InputMethodManager.SHOW_IMPLICIT);
            },300);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindEvents in onViewCreated, so each newly created view gets its own
        // subscription.
        presenter.clearEvents();
    }

    @Override
    public void render(GuestMobileState viewState) {
        // The text is replaced only when the state sets this flag, so states that carry no new
        // number leave what the user typed in place.
        if (viewState.getRefreshMobileState()) {
            etNumber.setText(viewState.getMobile());
        }

        // Any rendered state that carries a non-null message shows it again, so each new message
        // appears as a short toast.
        if (viewState.getErrorMessage() != null) {
            showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void clearMobile() {
        etNumber.setText("");
    }

    @Override
    public void setResultOK() {
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    /**
     * @return the number from the text field
     */
    @Override
    public String getMobile() {
        return etNumber.getText().toString();
    }

    /**
     * View proxy to getActivity().getContentResolver()
     *
     * @return the resolver obtained from getActivity()
     */
    @Override
    public ContentResolver getContentResolver() {
        return getActivity().getContentResolver();
    }

    @Override
    public Observable<Result<GuestMobileFragment>> showContactsActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The emitted Result carries the picker's result code and data intent; the transformer
        // keeps only RESULT_OK results.
        return RxActivityResult.on(this).startIntent(intent);
    }

    @Override
    public Observable<GuestMobileIntents.PickMobileIntent> pickPhoneNumberClick() {
        // Each tap on the field's right drawable becomes one PickMobileIntent for the transformer.
        return RxDrawable
                .rightDrawableClick(etNumber)
                .map(o -> new GuestMobileIntents.PickMobileIntent());
    }

    @Override
    public Observable<GuestMobileIntents.AddMobileIntent> addPhoneNumberClick() {
        // The field text is read at click time, so the AddMobileIntent holds what was typed when
        // the button was pressed.
        return RxView
                .clicks(btnAddNumber)
                .map(o -> new GuestMobileIntents.AddMobileIntent(etNumber.getText().toString()));
    }
}
