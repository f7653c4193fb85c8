/*
 * Runs the guest sign-up screen. It shows a tab strip where each tab swaps in one input fragment
 * (email, mobile, Facebook, survey or QR code), a list of collected guests with a count, and a
 * next button. User actions leave as Rx streams (onCreateOccured, tabSelected, nextClick), which
 * the injected presenter subscribes to in bindEvents. The presenter answers with GuestState
 * objects through render, and with direct calls such as selectTab, reselectTab and the navigation
 * methods. Which fragment is current is tracked through setUserVisibleHint: selectTab writes it,
 * and the tab and next streams read it to decide which field value to send.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;
import com.prisavo.mobile.activity.guest.activity.main.GuestIntents;
import com.prisavo.mobile.activity.guest.activity.main.GuestState;
import com.prisavo.mobile.activity.guest.activity.main.adapter.GuestsAdapter;
import com.prisavo.mobile.activity.guest.fragment.guestEmail.mvi.GuestEmailFragment;
import com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi.GuestFacebookFragment;
import com.prisavo.mobile.activity.guest.fragment.guestMobile.mvi.GuestMobileFragment;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi.GuestQrCodeFragment;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity;
import com.prisavo.mobile.receiver.ErrorReceiver;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class GuestActivity extends ExternalScannerActivity implements GuestActivityContract.MviView, HasAndroidInjector
{
    /**
     * Sent as the caller tag when this screen starts the capture and session review activities.
     */
    public static final String TAG = "GuestActivity";
    /**
     * Key of the string extra that create puts on the launch intent.
     */
    public static final String EXTRA_TAG = "tag";

    @BindView(R.id.activity_guest_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.rec_guests)
    RecyclerView recGuests;

    @BindView(R.id.txt_guest_count)
    TextView txtGuestsCount;

    @BindView(R.id.guest_btn_next)
    ImageButton btnNext;

    /**
     * Returned from androidInjector so that fragments hosted by this activity can be injected from
     * it.
     */
    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;

    @Inject
    GuestActivityContract.MviPresenter presenter;

    private InputMethodManager inputMethodManager;

    private LinearLayoutManager layoutManager;

    /**
     * Emits once, at the end of onCreate. A PublishSubject does not replay, so only subscribers
     * attached before that emission see the creation event.
     */
    private PublishSubject<Object> onCreateSubject = PublishSubject.create();

    /**
     * Holds the guest rows. Only render changes its content, and the count label is read back from
     * it.
     */
    private GuestsAdapter guestsAdapter = new GuestsAdapter();

    /**
     * Makes the vertical guest list settle on a single row after a fling.
     */
    private LinearSnapHelper linearSnapHelper = new LinearSnapHelper();

    private ErrorReceiver errorReceiver;

    /**
     * Builds the intent that opens this screen, carrying the caller's tag under EXTRA_TAG.
     */
    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, GuestActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    public void openSessionReview() {
        startActivity(SessionReviewActivity.create(this, TAG));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate so the presenter and the fragment injector exist
        // before any restored fragment asks for them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recGuests.setLayoutManager(layoutManager);
        recGuests.setAdapter(guestsAdapter);
        linearSnapHelper.attachToRecyclerView(recGuests);
        // The presenter must subscribe here, before the emission on the next line, or the creation
        // event is lost and the initial intent never fires.
        presenter.bindEvents();
        onCreateSubject.onNext(Utils.STATIC_OBJECT);
        errorReceiver = new ErrorReceiver(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions once the activity is finished, so no state is
        // rendered into destroyed views.
        presenter.clearEvents();
        unregisterReceiver(errorReceiver);
    }

    @Override
    public void render(GuestState viewState)
    {
        // addTab appends to whatever tabs already exist, so tabs are only built when a state sets
        // this flag. Each tab is tagged with the int that selectTab uses for its fragment, which
        // keeps the tab tags and the switch cases in step.
        if (viewState.getRefreshInitialState()) {
            if (viewState.getEmailEnabled()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guest_tab, tabLayout, false);
                ImageView ivTabIcon = view.findViewById(R.id.tab_icon);
                ivTabIcon.setImageResource(R.drawable.btn_guest_email);
                // Tag 0 is email, 1 mobile, 2 Facebook, 3 survey and 4 QR code. Tags stay fixed
                // even when earlier tabs are missing.
                tabLayout.addTab(tabLayout.newTab().setTag(0).setCustomView(view));
            }
            if (viewState.getMobileEnabled()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guest_tab, tabLayout, false);
                ImageView ivTabIcon = view.findViewById(R.id.tab_icon);
                ivTabIcon.setImageResource(R.drawable.btn_guest_mobile);
                tabLayout.addTab(tabLayout.newTab().setTag(1).setCustomView(view));
            }
            if (viewState.getFacebookEnabled()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guest_tab, tabLayout, false);
                ImageView ivTabIcon = view.findViewById(R.id.tab_icon);
                ivTabIcon.setImageResource(R.drawable.btn_guest_facebook);
                tabLayout.addTab(tabLayout.newTab().setTag(2).setCustomView(view));
            }
            if (viewState.getSurveyEnabled()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guest_tab, tabLayout, false);
                ImageView ivTabIcon = view.findViewById(R.id.tab_icon);
                ivTabIcon.setImageResource(R.drawable.btn_guest_survey);
                tabLayout.addTab(tabLayout.newTab().setTag(3).setCustomView(view));
            }
            if (viewState.getQrEnabled()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guest_tab, tabLayout, false);
                ImageView ivTabIcon = view.findViewById(R.id.tab_icon);
                ivTabIcon.setImageResource(R.drawable.btn_guest_qrcode);
                tabLayout.addTab(tabLayout.newTab().setTag(4).setCustomView(view));
            }
            // Finds the tab by tag, not position. For example, with only email and QR enabled, the
            // tags are 0 at position 0 and 4 at position 1, so an index of 4 selects position 1.
            // Tags are boxed Integers, so equals matches only an Integer of the same value. If no
            // tab carries that tag, nothing is selected and no fragment is shown.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getTag() != null && tabLayout.getTabAt(i).getTag().equals(viewState.getIndex())) {
                    tabLayout.getTabAt(i).select();
                    selectTab(viewState.getIndex());
                }
            }
        }
        // The adapter takes both the new list and its precomputed diff. The count label is then
        // read from the adapter, so it reflects the list after the update, and the list scrolls
        // back to the newest position at the top.
        if (viewState.getRefreshGuests()) {
            guestsAdapter.addGuests(viewState.getGuests(), viewState.getGuestsDiffResult());
            txtGuestsCount.setText(String.valueOf(guestsAdapter.getItemCount()));
            layoutManager.scrollToPosition(0);
        }
        // Any non-null error message in a state is shown again each time that state is rendered.
        if (viewState.getErrorMessage() != null) {
            showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public Observable<Object> onCreateOccured() {
        return onCreateSubject;
    }

    @Override
    public Observable<GuestIntents.SelectTabIntent> tabSelected() {
        // Each tab change also reports what was typed on the screen being left. The code 0 sends
        // the email, 1 sends the mobile number, and 4 with null covers every other case. This
        // includes Facebook, survey and QR code, and the case where neither text fragment exists
        // yet.
        return RxTabLayout.tabSelected(tabLayout).map(index -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            GuestEmailFragment guestEmailFragment = (GuestEmailFragment) fragmentManager.findFragmentByTag("GuestEmailFragment");
            GuestMobileFragment guestMobileFragment = (GuestMobileFragment) fragmentManager.findFragmentByTag("GuestMobileFragment");
            if (guestEmailFragment != null && guestEmailFragment.getUserVisibleHint()) {
                return new GuestIntents.SelectTabIntent(index, 0, guestEmailFragment.getEmail());
            } else if (guestMobileFragment != null && guestMobileFragment.getUserVisibleHint()) {
                return new GuestIntents.SelectTabIntent(index, 1, guestMobileFragment.getMobile());
            } else {
                return new GuestIntents.SelectTabIntent(index, 4, null);
            }
        });
    }

    @Override
    public Observable<GuestIntents.NextIntent> nextClick() {
        // Same detection as tabSelected: the click carries field code 0 with the email, 1 with the
        // mobile number, or 4 with null when neither text fragment is the visible one.
        return RxView.clicks(btnNext).map(o -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            GuestEmailFragment guestEmailFragment = (GuestEmailFragment) fragmentManager.findFragmentByTag("GuestEmailFragment");
            GuestMobileFragment guestMobileFragment = (GuestMobileFragment) fragmentManager.findFragmentByTag("GuestMobileFragment");
            if (guestEmailFragment != null && guestEmailFragment.getUserVisibleHint()) {
                return new GuestIntents.NextIntent(0, guestEmailFragment.getEmail());
            } else if (guestMobileFragment != null && guestMobileFragment.getUserVisibleHint()) {
                return new GuestIntents.NextIntent(1, guestMobileFragment.getMobile());
            } else {
                return new GuestIntents.NextIntent(4, null);
            }
        });
    }

    @Override
    public void showCaptureActivity() {
        Intent i = PrisaVoCaptureActivity.create(this, TAG);
        // NEW_TASK together with CLEAR_TASK empties the current task, so the capture screen
        // becomes its root and back does not return here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void showSessionReviewActivity() {
        startActivity(SessionReviewActivity.create(this, EXTRA_TAG));
    }

    @Override
    public void selectTab(int index)
    {
        // Performs every show, hide and add in one transaction. Each fragment is looked up by the
        // same tag it is added with, so a later call reuses it instead of creating a duplicate.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        GuestEmailFragment guestEmailFragment = (GuestEmailFragment) fragmentManager.findFragmentByTag("GuestEmailFragment");
        GuestMobileFragment guestMobileFragment = (GuestMobileFragment) fragmentManager.findFragmentByTag("GuestMobileFragment");
        GuestFacebookFragment guestFacebookFragment = (GuestFacebookFragment) fragmentManager.findFragmentByTag("guestFacebookFragment");
        GuestSurveyFragment guestSurveyFragment = (GuestSurveyFragment) fragmentManager.findFragmentByTag("GuestSurveyFragment");
        GuestQrCodeFragment guestQrCodeFragment = (GuestQrCodeFragment) fragmentManager.findFragmentByTag("GuestQrCodeFragment");

        // Each case shows or creates the chosen fragment, then hides every other fragment that
        // exists. Hidden email and mobile fragments have their input cleared, so an old value is
        // not sent later. An index outside 0 to 4 matches no case, and an empty transaction is
        // committed.
        switch (index)
        {
            case 0:
                if (guestEmailFragment != null) {
                    transaction.show(guestEmailFragment);
                    // The visible hint is set by hand because hide and show do not change it. It
                    // is the flag tabSelected and nextClick check.
                    guestEmailFragment.setUserVisibleHint(true);
                } else {
                    guestEmailFragment = GuestEmailFragment.newInstance();
                    // The fragment is added with the tag used in the lookup above, so the next
                    // selectTab finds it.
                    transaction.add(R.id.activity_guest_fragment_container, guestEmailFragment, "GuestEmailFragment");
                    guestEmailFragment.setUserVisibleHint(true);
                }
                if (guestMobileFragment != null) {
                    transaction.hide(guestMobileFragment);
                    guestMobileFragment.clearMobile();
                    guestMobileFragment.setUserVisibleHint(false);
                }
                if (guestFacebookFragment != null) {
                    transaction.hide(guestFacebookFragment);
                    guestFacebookFragment.setUserVisibleHint(false);
                }
                if (guestSurveyFragment != null) {
                    transaction.hide(guestSurveyFragment);
                    guestSurveyFragment.setUserVisibleHint(false);
                }
                if (guestQrCodeFragment != null) {
                    transaction.hide(guestQrCodeFragment);
                    guestQrCodeFragment.setUserVisibleHint(false);
                }
                // The email and mobile tabs take typed input, so the keyboard is offered. If no
                // view has focus, nothing happens.
                showKeyboard();
                break;
            case 1:
                if (guestMobileFragment != null) {
                    transaction.show(guestMobileFragment);
                    guestMobileFragment.setUserVisibleHint(true);
                } else {
                    guestMobileFragment = GuestMobileFragment.newInstance();
                    transaction.add(R.id.activity_guest_fragment_container, guestMobileFragment, "GuestMobileFragment");
                    guestMobileFragment.setUserVisibleHint(true);
                }
                if (guestEmailFragment != null) {
                    transaction.hide(guestEmailFragment);
                    guestEmailFragment.clearEmail();
                    guestEmailFragment.setUserVisibleHint(false);
                }
                if (guestFacebookFragment != null) {
                    transaction.hide(guestFacebookFragment);
                    guestFacebookFragment.setUserVisibleHint(false);
                }
                if (guestSurveyFragment != null) {
                    transaction.hide(guestSurveyFragment);
                    guestSurveyFragment.setUserVisibleHint(false);
                }
                if (guestQrCodeFragment != null) {
                    transaction.hide(guestQrCodeFragment);
                    guestQrCodeFragment.setUserVisibleHint(false);
                }
                showKeyboard();
                break;
            case 2:
                if (guestFacebookFragment != null) {
                    transaction.show(guestFacebookFragment);
                    guestFacebookFragment.setUserVisibleHint(true);
                } else {
                    guestFacebookFragment = GuestFacebookFragment.newInstance();
                    transaction.add(R.id.activity_guest_fragment_container, guestFacebookFragment, "guestFacebookFragment");
                    guestFacebookFragment.setUserVisibleHint(true);
                }
                if (guestEmailFragment != null) {
                    transaction.hide(guestEmailFragment);
                    guestEmailFragment.clearEmail();
                    guestEmailFragment.setUserVisibleHint(false);
                }
                if (guestMobileFragment != null) {
                    transaction.hide(guestMobileFragment);
                    guestMobileFragment.clearMobile();
                    guestMobileFragment.setUserVisibleHint(false);
                }
                if (guestSurveyFragment != null) {
                    transaction.hide(guestSurveyFragment);
                    guestSurveyFragment.setUserVisibleHint(false);
                }
                if (guestQrCodeFragment != null) {
                    transaction.hide(guestQrCodeFragment);
                    guestQrCodeFragment.setUserVisibleHint(false);
                }
                // Non-text tabs close the keyboard, but only if some view currently holds focus.
                hideKeyboard();
                break;
            case 3:
                if (guestSurveyFragment != null) {
                    transaction.show(guestSurveyFragment);
                    guestSurveyFragment.setUserVisibleHint(true);
                } else {
                    guestSurveyFragment = GuestSurveyFragment.newInstance();
                    transaction.add(R.id.activity_guest_fragment_container, guestSurveyFragment, "GuestSurveyFragment");
                    guestSurveyFragment.setUserVisibleHint(true);
                }
                if (guestEmailFragment != null) {
                    transaction.hide(guestEmailFragment);
                    guestEmailFragment.clearEmail();
                    guestEmailFragment.setUserVisibleHint(false);
                }
                if (guestMobileFragment != null) {
                    transaction.hide(guestMobileFragment);
                    guestMobileFragment.clearMobile();
                    guestMobileFragment.setUserVisibleHint(false);
                }
                if (guestFacebookFragment != null) {
                    transaction.hide(guestFacebookFragment);
                    guestFacebookFragment.setUserVisibleHint(false);
                }
                if (guestQrCodeFragment != null) {
                    transaction.hide(guestQrCodeFragment);
                    guestQrCodeFragment.setUserVisibleHint(false);
                }
                hideKeyboard();
                break;
            case 4:
                if (guestQrCodeFragment != null) {
                    transaction.show(guestQrCodeFragment);
                    guestQrCodeFragment.setUserVisibleHint(true);
                } else {
                    guestQrCodeFragment = GuestQrCodeFragment.newInstance();
                    transaction.add(R.id.activity_guest_fragment_container, guestQrCodeFragment, "GuestQrCodeFragment");
                    guestQrCodeFragment.setUserVisibleHint(true);
                }
                if (guestEmailFragment != null) {
                    transaction.hide(guestEmailFragment);
                    guestEmailFragment.clearEmail();
                    guestEmailFragment.setUserVisibleHint(false);
                }
                if (guestMobileFragment != null) {
                    transaction.hide(guestMobileFragment);
                    guestMobileFragment.clearMobile();
                    guestMobileFragment.setUserVisibleHint(false);
                }
                if (guestFacebookFragment != null) {
                    transaction.hide(guestFacebookFragment);
                    guestFacebookFragment.setUserVisibleHint(false);
                }
                if (guestSurveyFragment != null) {
                    transaction.hide(guestSurveyFragment);
                    guestSurveyFragment.setUserVisibleHint(false);
                }
                hideKeyboard();
                break;
        }
        // Commits at once, so a lookup by tag right after this call already sees a newly added
        // fragment. Allowing state loss avoids an exception if the activity has already saved its
        // state, but such a change may not survive restoration.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void reselectTab(int tag)
    {
        // Selects the tab carrying the given tag and swaps in its fragment. If no tab has that
        // tag, nothing changes.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getTag() != null && tabLayout.getTabAt(i).getTag().equals(tag)) {
                tabLayout.getTabAt(i).select();
                selectTab(tag);
            }
        }
    }

    /**
     * Hides the soft keyboard from the focused view's window. Without a focused view there is no
     * token, so nothing is hidden.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * SHOW_IMPLICIT asks the system to show the keyboard, and the system may decline. Without a
     * focused view nothing is requested.
     */
    private void showKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}
