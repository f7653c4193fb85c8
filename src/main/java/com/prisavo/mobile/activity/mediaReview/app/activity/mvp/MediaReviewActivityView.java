/*
 * Media-review screen: inflates its layout, binds the widgets, shows captured media in a
 * horizontal snapping RecyclerView and exposes user actions as intent Observables. Button clicks,
 * adapter taps and snap changes become intents. render applies each incoming state by updating the
 * adapter, the page counter and the back button, and by asking the activity to open other screens.
 * The adapter and layout manager are shared between render and the click streams, which read the
 * first visible item at the moment of a click or render.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.mediaReview.app.activity.Intents;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityContract;
import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityState;
import com.prisavo.mobile.activity.mediaReview.app.activity.adapter.CapturedMediaAdapter;
import com.prisavo.mobile.activity.mediaReview.app.activity.adapter.util.FzSnapHelper;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

public class MediaReviewActivityView extends BaseViewImpl implements MediaReviewActivityContract.View {


    private MediaReviewActivity mediaReviewActivity;

    @BindView(R.id.activity_media_review_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.activity_media_review_btn_delete)
    ImageButton btnDelete;

    @BindView(R.id.activity_media_review_btn_print)
    ImageButton btnPrint;

    @BindView(R.id.activity_media_count)
    TextView txtMediaCount;

    @BindView(R.id.activity_media_review_rec)
    RecyclerView recMedia;

    @BindView(R.id.activity_media_review_btn_back_camera)
    ImageButton btnBackToCamera;

    @BindView(R.id.activity_media_review_btn_next)
    ImageButton btnNext;


    private CapturedMediaAdapter capturedMediaAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * A BehaviorSubject keeps its latest value, so the IsDslrIntent pushed during init still
     * reaches a subscriber that arrives after construction.
     */
    private Subject<Intents.IsDslrIntent> isDslrAskSubject;

    /**
     * Created at field initialization, before the constructor body runs init, which attaches it.
     */
    private FzSnapHelper snapHelper = new FzSnapHelper();


    public MediaReviewActivityView(MediaReviewActivity mediaReviewActivity, CapturedMediaAdapter capturedMediaAdapter) {
        super(mediaReviewActivity);
        this.mediaReviewActivity = mediaReviewActivity;
        this.capturedMediaAdapter = capturedMediaAdapter;
        // Must exist before init runs, because init pushes into it.
        isDslrAskSubject = BehaviorSubject.create();
        init();
    }

    @Override
    protected void init() {
        // Inflates into this view and then binds the annotated fields; every widget access below
        // depends on this order.
        inflate(getContext(), R.layout.activity_media_review, this);
        ButterKnife.bind(this);
        btnBackToCamera.setVisibility(VISIBLE);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recMedia.setAdapter(capturedMediaAdapter);
        recMedia.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recMedia);
        isDslrAskSubject.onNext(new Intents.IsDslrIntent());
    }


    /**
     * Every branch whose flag is set runs for the same state, so one state can both update the
     * list and open a screen. The delete button stays disabled while the loading flag is set.
     */
    @Override
    public void render(MediaReviewActivityState viewState) {

        //prevent double click
        btnDelete.setEnabled(!viewState.isLoadingState());

        //render captured media
        if (viewState.isLoading()) {
            // Applies the precomputed diff to the adapter, then jumps to the state's position.
            capturedMediaAdapter.addMediaEntities(viewState.getMedia(), viewState.getMediaDiffUtilResult());
            layoutManager.scrollToPosition(viewState.getPosition());
            progressBar.setVisibility(GONE);
            // The counter shows position of total, e.g. position 2 with 5 items fills page_of with
            // 2 and 5. The total is read from the adapter after the update above.
            txtMediaCount.setText(getContext().getString(R.string.page_of, String.valueOf(viewState.getPosition()), String.valueOf(capturedMediaAdapter.getItemCount())));
        }

        //media deleted
        if (viewState.getSetWheelAsFragment()) {
            // After a deletion the counter uses the media index and the adapter's current count.
            txtMediaCount.setText(getContext().getString(R.string.page_of, String.valueOf(viewState.getMediaIndex()), String.valueOf(capturedMediaAdapter.getItemCount())));
        }

        //refresh overlay
        if (viewState.getOverlayEmbedded()) {
            // The first visible position is passed along with the transformation.
            capturedMediaAdapter.setOverlayTransformation(viewState.getOverlayTransformation(), layoutManager.findFirstVisibleItemPosition());
        }

        //change media counter
        if (viewState.getPageChange()) {
            txtMediaCount.setText(getContext().getString(R.string.page_of, String.valueOf(viewState.getMediaIndex()), String.valueOf(capturedMediaAdapter.getItemCount())));
        }

        //open zip viewer activity
        if (viewState.getShowZipViewerActivity() && viewState.getSelectedMediaWithPath() != null) {
            mediaReviewActivity.showZipViewerActivity(viewState.getSelectedMediaWithPath());
        }

        //open video player activity
        if (viewState.getShowVideoPlayerActivity() && (viewState.getSelectedMediaWithPath() != null) && !viewState.getSelectedMediaWithPath().getMediaPathEntities().isEmpty()) {
            // Plays the first stored path; the emptiness check above keeps get(0) from throwing.
            mediaReviewActivity.showVideoPlayerActivity(viewState.getSelectedMediaWithPath().getMediaPathEntities().get(0).getMediaPath());
        }

        //open print review activity
        if (viewState.getShowPrintActivity()) {
            // Prints whichever item is first visible at render time.
            mediaReviewActivity.showPrintActivity(capturedMediaAdapter.getItemAtPosition(layoutManager.findFirstVisibleItemPosition()));
        }

        //open guest data activity
        if (viewState.getShowGuestsActivity()) {
            mediaReviewActivity.showGuestsActivity();
        }

        //open session review activity
        if (viewState.getShowSessionReviewActivity()) {
            mediaReviewActivity.showSessionReviewActivity();
        }

        if (viewState.getShowCaptureActivity()) {
            mediaReviewActivity.showCaptureActivity();
        }

        //open activity back from where came open
        if (viewState.getBack()) {
            mediaReviewActivity.finish();
        }

        //hide back button if back from camera should be handled by external app
        if (viewState.isDslr()) {
            // While the DSLR service runs, the back button is hidden and disabled. Otherwise it is
            // shown with the cancel drawable and enabled.
            btnBackToCamera.setVisibility(INVISIBLE);
            btnBackToCamera.setEnabled(false);
        } else {
            btnBackToCamera.setVisibility(VISIBLE);
            btnBackToCamera.setImageDrawable(getContext().getDrawable(R.drawable.btn_cancel_review));
            btnBackToCamera.setEnabled(true);
        }

    }

    @Override
    public Observable<Intents.ShowMediaIntent> mediaClick() {
        return capturedMediaAdapter.adapterClick().map(mediaWithPath -> new Intents.ShowMediaIntent(mediaWithPath));
    }

    @Override
    public Observable<Intents.DeleteIntent> deleteClick() {
        // debounce on the main thread emits only after one second with no further click, so a
        // burst of taps yields one intent, for the last tap. The position and the item are both
        // read from the first visible item at that moment, and intents whose item lookup returns
        // null are dropped.
        return RxView.clicks(btnDelete)
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(o -> new Intents.DeleteIntent(layoutManager.findFirstVisibleItemPosition(), capturedMediaAdapter.getItemAtPosition(layoutManager.findFirstVisibleItemPosition())))
                .filter(deleteIntent -> deleteIntent.getMedia() != null);
    }

    @Override
    public Observable<Intents.PrintIntent> printClick() {
        return RxView.clicks(btnPrint).map(o -> new Intents.PrintIntent());
    }

    @Override
    public Observable<Intents.ShowCaptureIntent> backToCameraClick() {
        return RxView.clicks(btnBackToCamera).map(o -> new Intents.ShowCaptureIntent());
    }

    @Override
    public Observable<Intents.NextIntent> nextClick() {
        return RxView.clicks(btnNext).map(o -> new Intents.NextIntent());
    }

    @Override
    public Observable<Intents.IsDslrIntent> isDslrAsked() {
        // Hands out the subject itself, so subscribers receive the intent pushed in init.
        return isDslrAskSubject;
    }

    @Override
    public Observable<Intents.ChangeMediaCountIntent> pageChanged() {
        // Each position reported by the snap helper becomes a ChangeMediaCountIntent.
        return snapHelper.getSnapPosition().map(Intents.ChangeMediaCountIntent::new);
    }
}
