/*
 * Hosts the session review screen. It binds the media and guest lists, turns clicks, dialog
 * choices, animation ends and resume checks into intent streams for the presenter, and applies
 * each state the presenter sends to render. Subjects carry the events that come from code rather
 * than views, and because they do not replay, the presenter must be subscribed before they fire.
 * Render works section by section on changed flags. It also launches other screens, starts capture
 * or starts the finish animation, which in turn feeds an intent back through a subject.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.dialog.SimpleDialogFragment;
import com.prisavo.mobile.activity.dialog.SimpleDialogFragmentListener;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp.DslrMediaReviewActivity;
import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.activity.sessionReview.SessionReviewIntents;
import com.prisavo.mobile.activity.sessionReview.SessionReviewState;
import com.prisavo.mobile.activity.sessionReview.adapter.SessionReviewGuestsAdapter;
import com.prisavo.mobile.activity.sessionReview.adapter.SessionReviewMediaAdapter;
import com.prisavo.mobile.activity.settings.mvp.SettingsActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity;
import com.prisavo.mobile.models.domain.guest.GuestItem;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.service.sync.PrepareUploadService;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;
import com.prisavo.mobile.view.queueView.mvi.QueueCountView;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Session review screen: lists the active session's media and guests, opens capture, media review,
 * guests and settings, and on finish closes the session into an upload and plays the finish
 * animation. User events are exposed as intent streams, state comes back through render.
 */
public class SessionReviewActivity extends ExternalScannerActivity implements SessionReviewActivityContract.MviView {

    /**
     * Passed as the caller tag to every screen this one opens.
     */
    public static final String TAG = "SessionReviewActivity";
    /**
     * Intent extra key under which create stores the caller tag.
     */
    public static final String EXTRA_TAG = "tag";

    @BindView(R.id.txt_current_campaign) TextView txtCurrentCampaign;
    @BindView(R.id.lbl_media) TextView lblMedia;
    @BindView(R.id.rec_media) RecyclerView recMedia;
    @BindView(R.id.lbl_guests) TextView lblGuests;
    @BindView(R.id.rec_guests) RecyclerView recGuests;
    @BindView(R.id.media_guide_box) ViewGroup mediaGroupBox;
    @BindView(R.id.btn_camera_shutter) ImageButton shutterButton;
    @BindView(R.id.btn_camera_shutter_bottom) ImageButton shutterBottomButton;
    @BindView(R.id.select_campaign_container) View btnSelectCampaign;
    @BindView(R.id.add_media_container) View addMedia;
    @BindView(R.id.add_guest_container) View addGuest;
    @BindView(R.id.session_review_finish_footer) ConstraintLayout finishFooter;
    @BindView(R.id.btn_finish) ImageView btnFinish;
    @BindView(R.id.session_review_footer_no_guests) View noGuestsFooter;
    @BindView(R.id.btn_invite_some_now) Button btnInviteGuests;
    @BindView(R.id.finish_overlay) ImageView imgFinishOverlay;
    @BindView(R.id.activity_camera_txt_upload_queue) QueueCountView queueCountView;

    @Inject
    QueueCountModel queueCountModel;

    @Inject
    SessionReviewActivityContract.MviPresenter presenter;

    /**
     * The adapters are created with the activity and attached in onCreate; render fills them.
     */
    private final SessionReviewMediaAdapter mediaAdapter = new SessionReviewMediaAdapter();
    private final SessionReviewGuestsAdapter guestsAdapter = new SessionReviewGuestsAdapter();

    /**
     * Events raised from code rather than from views go through these subjects; anything emitted
     * while the presenter is not subscribed is lost.
     */
    private final PublishSubject<SessionReviewIntents.FinishAnimationIntent> animationFinishedSubject = PublishSubject.create();
    private final PublishSubject<SessionReviewIntents.CheckDslr> checkDslrSubject = PublishSubject.create();
    private final PublishSubject<SessionReviewIntents.IsUserLoggedInIntent> isUserLoggedInSubject = PublishSubject.create();
    private final PublishSubject<SessionReviewIntents.DeleteGuestIntent> deleteGuestSubject = PublishSubject.create();

    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, SessionReviewActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as Dagger's Android injection requires, so the
        // presenter and queue model exist before anything uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_review);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Media scroll horizontally; guests use the default vertical list.
        recMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recMedia.setAdapter(mediaAdapter);
        recGuests.setLayoutManager(new LinearLayoutManager(this));
        recGuests.setAdapter(guestsAdapter);
        queueCountView.setModel(queueCountModel);
        // The subjects do not replay, so the presenter subscribes before onResume emits the checks.
        presenter.bindEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks are sent on every resume, so DSLR and login state are refreshed whenever the
        // user returns here.
        checkDslrSubject.onNext(new SessionReviewIntents.CheckDslr());
        isUserLoggedInSubject.onNext(new SessionReviewIntents.IsUserLoggedInIntent());
    }

    /**
     * A relaunch on this instance may follow a new active session, so the streams are read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears and rebinds the presenter, so a new state stream starts from the initial state.
        rebindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's events, the counterpart of bindEvents in onCreate.
        presenter.clearEvents();
    }

    /**
     * This screen is already open; the guest list follows the stored scans by itself.
     */
    @Override
    public void openSessionReview() {
    }

    @Override
    public void render(SessionReviewState state) {
        // Each section is updated only when its changed flag is set, so a state that carries old
        // lists leaves the adapters alone.
        if (state.isSelectedCampaignChanged()) {
            txtCurrentCampaign.setText(state.getSelectedCampaignName());
        }
        if (state.isMediaListChanged()) {
            mediaAdapter.setMedia(state.getMediaWithPaths(), state.getMediaDiffResult());
            // The count is read from the adapter after the update. With zero media, the guide box
            // shows and the media list and finish footer hide; with three, the label shows three
            // and the footer shows.
            boolean noMedia = mediaAdapter.getItemCount() == 0;
            lblMedia.setText(getString(R.string.session_review_media, mediaAdapter.getItemCount()));
            mediaGroupBox.setVisibility(noMedia ? View.VISIBLE : View.GONE);
            recMedia.setVisibility(noMedia ? View.GONE : View.VISIBLE);
            finishFooter.setVisibility(noMedia ? View.GONE : View.VISIBLE);
        }
        if (state.isGuestListChanged()) {
            guestsAdapter.setGuests(state.getGuestItems(), state.getGuestItemsDiffResult());
            lblGuests.setText(getString(R.string.session_review_guests, guestsAdapter.getItemCount()));
            // The invite footer shows only while the guest adapter is empty.
            noGuestsFooter.setVisibility(guestsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
        // Without a logged-in user the session cannot be uploaded.
        btnFinish.setEnabled(state.isUserLoggedIn());
        if (state.getShowDeleteGuestDialog()) {
            showDeleteGuestDialog(state.getGuestItem());
        }
        // A success starts the fade. Otherwise the overlay is removed unless the upload overlay is
        // still wanted, so a state with that flag set keeps the finished image up.
        if (state.getShowUploadSuccess()) {
            startUploadAnimation();
        } else if (!state.getShowUploadOverlay()) {
            clearAnimationOverlay();
        }
        if (state.isLastMediaClicked()) {
            // Clicking the last media item returns to the existing capture screen rather than
            // starting a reshoot.
            showCaptureActivity(false);
        }
        // A negative position means there is no media to open. Zero or more opens the DSLR or app
        // review at that index, depending on the DSLR flag.
        if (state.getMediaPosition() >= 0) {
            startActivity(state.isDslr()
                    ? DslrMediaReviewActivity.create(this, TAG, state.getMediaPosition())
                    : MediaReviewActivity.create(this, TAG, state.getMediaPosition()));
        }
        // triggerCapture is the one flag no merge clears, so it is consumed here.
        if (state.getTriggerCapture()) {
            state.setTriggerCapture(false);
            // Only a DSLR session with a camera object present captures in place; otherwise the
            // capture screen is started as a reshoot.
            if (state.isDslr() && DslrService.camera != null) {
                DslrService.camera.capture();
            } else {
                showCaptureActivity(true);
            }
        }
    }

    @Override
    public void showDeleteGuestDialog(GuestItem guestItem) {
        // The dialog has no title; its message names the guest by value.
        SimpleDialogFragment<GuestItem> dialog = SimpleDialogFragment.newInstance(null,
                getString(R.string.session_review_delete_guest, guestItem.getValue()),
                getString(R.string.session_review_delete), getString(R.string.session_review_cancel));
        // The guest is stored as the dialog's result so the positive callback receives it back.
        dialog.setReturnResult(guestItem);
        dialog.setSimpleDialogFragmentListener(new SimpleDialogFragmentListener<GuestItem>() {
            @Override
            public void onPositiveButtonClick(GuestItem item) {
                // Only a confirmation sends the delete intent; the negative button and cancelling
                // do nothing.
                deleteGuestSubject.onNext(new SessionReviewIntents.DeleteGuestIntent(item));
            }

            @Override
            public void onNegativeButtonClick() {
            }

            @Override
            public void onDialogCanceled() {
            }
        });
        dialog.show(getSupportFragmentManager(), SimpleDialogFragment.TAG);
    }

    @Override
    public void rebindEvents() {
        // Clearing first keeps the old subscription from rendering alongside the new one.
        presenter.clearEvents();
        presenter.bindEvents();
    }

    @Override
    public void restartCaptureActivity() {
        Intent intent = PrisaVoCaptureActivity.create(this, TAG);
        // New task plus clear task makes the capture screen the only activity left in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * A reshoot starts capture afresh; otherwise the capture screen below this one is brought back.
     */
    @Override
    public void showCaptureActivity(boolean reshootAsked) {
        Intent intent = PrisaVoCaptureActivity.create(this, TAG);
        // With clear top and single top, an existing capture instance in the task is reused and
        // the screens above it are closed.
        intent.addFlags(reshootAsked
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                : Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // This screen finishes in both cases, so back does not return here.
        finish();
    }

    @Override
    public void showGuestsActivity() {
        startActivity(GuestActivity.create(this, TAG));
    }

    @Override
    public void startUploadAnimation() {
        // The overlay fades from transparent to opaque over the platform's long animation time.
        // When the fade ends normally, the finish intent is emitted for the presenter.
        imgFinishOverlay.setVisibility(View.VISIBLE);
        imgFinishOverlay.setAlpha(0f);
        imgFinishOverlay.animate()
                .alpha(1f)
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                .withEndAction(() -> animationFinishedSubject.onNext(new SessionReviewIntents.FinishAnimationIntent()));
    }

    @Override
    public void startPrepareUploadService() {
        startService(PrepareUploadService.create(this));
    }

    @Override
    public void clearAnimationOverlay() {
        // Cancelling stops a running fade, and a cancelled ViewPropertyAnimator does not run its
        // end action, so no finish intent follows.
        imgFinishOverlay.animate().cancel();
        imgFinishOverlay.setVisibility(View.GONE);
    }

    /**
     * The DSLR flow stays on this screen, so it is opened again for the new session.
     */
    @Override
    public void restartSessionReviewActivity() {
        // A fresh instance of this screen is started and the current one is closed.
        startActivity(create(this, TAG));
        finish();
    }

    @Override
    public void showSettingsActivity() {
        startActivity(SettingsActivity.create(this, TAG));
    }

    @Override
    public Observable<SessionReviewIntents.AddMediaIntent> takeMediaNowClick() {
        // Tapping the empty media guide box sends the same intent as the add media control.
        return RxView.clicks(mediaGroupBox).map(o -> new SessionReviewIntents.AddMediaIntent());
    }

    @Override
    public Observable<SessionReviewIntents.AddGuestsIntent> inviteGuestsNowClick() {
        return RxView.clicks(btnInviteGuests).map(o -> new SessionReviewIntents.AddGuestsIntent());
    }

    @Override
    public Observable<SessionReviewIntents.SelectCampaignIntent> selectCampaignClick() {
        return RxView.clicks(btnSelectCampaign).map(o -> new SessionReviewIntents.SelectCampaignIntent());
    }

    @Override
    public Observable<SessionReviewIntents.MediaClickIntent> mediaClick() {
        // Each value the media adapter emits is wrapped in a media click intent.
        return mediaAdapter.mediaClick().map(SessionReviewIntents.MediaClickIntent::new);
    }

    @Override
    public Observable<SessionReviewIntents.UploadIntent> finishClick() {
        return RxView.clicks(btnFinish).map(o -> new SessionReviewIntents.UploadIntent());
    }

    @Override
    public Observable<SessionReviewIntents.AddMediaIntent> addMediaClick() {
        return RxView.clicks(addMedia).map(o -> new SessionReviewIntents.AddMediaIntent());
    }

    @Override
    public Observable<SessionReviewIntents.AddGuestsIntent> addGuestsClick() {
        return RxView.clicks(addGuest).map(o -> new SessionReviewIntents.AddGuestsIntent());
    }

    @Override
    public Observable<SessionReviewIntents.FinishAnimationIntent> animationFinished() {
        // The subjects are returned as they are, so every subscriber shares the same events.
        return animationFinishedSubject;
    }

    @Override
    public Observable<SessionReviewIntents.CheckDslr> isDslrAsked() {
        return checkDslrSubject;
    }

    @Override
    public Observable<SessionReviewIntents.IsUserLoggedInIntent> isUserLoggedInAsked() {
        return isUserLoggedInSubject;
    }

    @Override
    public Observable<SessionReviewIntents.TriggerCapture> captureClick() {
        // Both shutter buttons feed one capture stream.
        return Observable.merge(RxView.clicks(shutterButton), RxView.clicks(shutterBottomButton))
                .map(o -> new SessionReviewIntents.TriggerCapture());
    }

    @Override
    public Observable<SessionReviewIntents.DeleteGuestClickIntent> deleteGuestClick() {
        // The adapter's delete tap becomes a delete click intent, separate from the confirmed
        // delete that the dialog sends through deleteGuestSubject.
        return guestsAdapter.deleteGuestClick().map(SessionReviewIntents.DeleteGuestClickIntent::new);
    }

    @Override
    public Observable<SessionReviewIntents.DeleteGuestIntent> deleteGuestIntent() {
        return deleteGuestSubject;
    }
}
