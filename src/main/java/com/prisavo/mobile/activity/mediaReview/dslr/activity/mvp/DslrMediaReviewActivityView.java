/*
 * Drives the media review screen: it inflates the layout, binds its widgets, and shows captured
 * media in a horizontal RecyclerView that snaps to one item at a time. Button clicks and snap
 * changes become intent observables for the presenter, and render applies each state to the
 * widgets. render tests every flag on its own, so one state can refresh the list, update the
 * counter and open another screen together. The layout manager's first visible position acts as
 * the current item for overlay, print and delete.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityState;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewIntents;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.dslr.activity.adapter.util.FzSnapHelper;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DslrMediaReviewActivityView extends BaseViewImpl implements DslrMediaReviewActivityContract.View {
    //Butterknife
    @BindView(R.id.activity_media_review_progress_bar) ProgressBar progressBar;
    @BindView(R.id.activity_media_review_btn_back_camera) ImageButton shutterButton;
    @BindView(R.id.activity_media_review_btn_delete) ImageButton btnDelete;
    @BindView(R.id.activity_media_review_btn_print) ImageButton btnPrint;
    @BindView(R.id.activity_media_review_rec) RecyclerView recMedia;
    @BindView(R.id.activity_media_review_btn_next) ImageButton btnNext;
    @BindView(R.id.activity_media_count) TextView txtMediaCount;
    //Vars
    private LinearLayoutManager layoutManager;
    private CapturedMediaAdapter capturedMediaAdapter;
    private DslrMediaReviewActivity mediaReviewActivity;
    /**
     * Created when the field is declared, so it exists before init attaches it and before
     * pageChanged subscribes to its snap stream.
     */
    private FzSnapHelper snapHelper = new FzSnapHelper();

    public DslrMediaReviewActivityView(DslrMediaReviewActivity mediaReviewActivity, CapturedMediaAdapter capturedMediaAdapter) {
        super(mediaReviewActivity);
        this.mediaReviewActivity = mediaReviewActivity;
        this.capturedMediaAdapter = capturedMediaAdapter;

        // init runs after the adapter field is set, because it hands that adapter to the
        // RecyclerView.
        init();
    }

    @Override
    protected void init() {
        // The layout must be inflated before ButterKnife.bind, which finds each required widget by
        // id in it.
        inflate(getContext(), R.layout.activity_media_review, this);
        ButterKnife.bind(this);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recMedia.setAdapter(capturedMediaAdapter);
        recMedia.setLayoutManager(layoutManager);
        // Snapping makes scrolling settle on a single item, which keeps the first visible position
        // meaningful and feeds pageChanged.
        snapHelper.attachToRecyclerView(recMedia);
    }

    @Override
    public void render(DslrMediaReviewActivityState viewState) {

        // Delete stays disabled while the state reports processing, so the user cannot start
        // another delete mid-operation.
        btnDelete.setEnabled(!viewState.getProcessing());

        // On load, the adapter receives the media and the list jumps to the state's position. The
        // progress bar is hidden and the counter is filled. For example, media index 2 with 5
        // adapter items formats page_of with "2" and "5".
        if (viewState.getLoading()) {
            capturedMediaAdapter.addMediaEntities(viewState.getMedia());
            layoutManager.scrollToPosition(viewState.getPosition());

            progressBar.setVisibility(GONE);
            // The total comes from the adapter after the media were added, not from the state.
            txtMediaCount.setText(getContext().getString(R.string.page_of, String.valueOf(viewState.getMediaIndex()), String.valueOf(capturedMediaAdapter.getItemCount())));
        }

        // A delete refreshes the list and counter the same way as a load but leaves the progress
        // bar untouched.
        if (viewState.getDeleted()) {
            capturedMediaAdapter.addMediaEntities(viewState.getMedia());
            layoutManager.scrollToPosition(viewState.getPosition());
            txtMediaCount.setText(getContext().getString(R.string.page_of, String.valueOf(viewState.getMediaIndex()), String.valueOf(capturedMediaAdapter.getItemCount())));
        }

        if (viewState.getOverlayLoaded()) {
            // The overlay is applied at whichever item is currently first visible.
            capturedMediaAdapter.setOverlayTransformation(viewState.getOverlayTransformation(), layoutManager.findFirstVisibleItemPosition());
        }

        if (viewState.getPageChanged()) {
            txtMediaCount.setText(getContext().getString(R.string.page_of, String.valueOf(viewState.getMediaIndex()), String.valueOf(capturedMediaAdapter.getItemCount())));
        }

        if (viewState.getShowPrintActivity()) {
            // The item passed to print is the one at the first visible position when this state is
            // rendered.
            mediaReviewActivity.showPrintActivity(capturedMediaAdapter.getItemAtPosition(layoutManager.findFirstVisibleItemPosition()));
        }

        if (viewState.getShowGuestsActivity()) {
            mediaReviewActivity.showGuestsActivity();
        }

        if (viewState.getShowSessionReviewActivity()) {
            mediaReviewActivity.showSessionReviewActivity();
        }

        if (viewState.getShowCaptureActivity()) {
            mediaReviewActivity.showCaptureActivity();
        }

        if (viewState.getBack()) {
            mediaReviewActivity.finish();
        }

        // Shows the toast every time, but triggers a capture only if DslrService holds a camera.
        if (viewState.getRetake()) {
            showToast("CAPTURE!", Toast.LENGTH_SHORT);
            if (DslrService.camera != null) {
                DslrService.camera.capture();
            }
        }
    }

    @Override
    public Observable<DslrMediaReviewIntents.DeleteIntent> deleteClick() {
        // debounce emits only after a full second with no further taps, so a burst of taps sends
        // one delete, delivered on the main thread where the layout manager is read.
        return RxView.clicks(btnDelete)
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(o -> new DslrMediaReviewIntents.DeleteIntent(layoutManager.findFirstVisibleItemPosition(),
                        capturedMediaAdapter.getItemAtPosition(layoutManager.findFirstVisibleItemPosition())))
                .filter(intent -> intent.getMedia() != null); //Ignore clicks when no media item is visible
    }

    @Override
    public Observable<DslrMediaReviewIntents.PrintIntent> printClick() {
        return RxView.clicks(btnPrint)
                .map(o -> new DslrMediaReviewIntents.PrintIntent());
    }

    @Override
    public Observable<DslrMediaReviewIntents.NextIntent> nextClick() {
        return RxView.clicks(btnNext)
                .map(o -> new DslrMediaReviewIntents.NextIntent());
    }

    @Override
    public Observable<DslrMediaReviewIntents.TriggerCapture> captureClick() {
        return RxView.clicks(shutterButton)
                .map(o -> new DslrMediaReviewIntents.TriggerCapture());
    }

    @Override
    public Observable<List<MediaWithPath>> getMediaList() {
        // fromCallable reads the adapter's list only when subscribed, then emits it once and
        // completes.
        return Observable.fromCallable(() -> capturedMediaAdapter.getMediaWithPaths());
    }

    @Override
    public Observable<DslrMediaReviewIntents.ChangeMediaCountIntent> pageChanged() {
        // Every position reported by the snap helper becomes a ChangeMediaCountIntent carrying
        // that position.
        return snapHelper.getSnapPosition().map(DslrMediaReviewIntents.ChangeMediaCountIntent::new);
    }
}
