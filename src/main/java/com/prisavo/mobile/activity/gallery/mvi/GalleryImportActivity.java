/*
 * Hosts the gallery import screen, turning taps on the back, photo and video buttons into intent
 * objects and opening the system document picker for images or videos. The injected presenter
 * subscribes to the three intent streams in onCreate and pushes each resulting state back through
 * render. While handling those intents, the presenter's transformer calls back into back, the
 * picker methods and showMediaReviewActivity to move between screens.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.activity.gallery.GalleryImportIntents;
import com.prisavo.mobile.activity.gallery.GalleryImportState;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.base.activity.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class GalleryImportActivity extends BaseActivity implements GalleryImportContract.MviView {

    /**
     * Passed as the source tag when the media review screen is opened after an import.
     */
    public static final String TAG = "GalleryImportActivity";
    /**
     * Extra key under which create stores the caller's tag.
     */
    public static final String EXTRA_TAG = "tag";

    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_photo_gallery)
    Button btnPhotoGallery;
    @BindView(R.id.btn_video_gallery)
    Button btnVideoGallery;
    @Inject
    GalleryImportContract.MviPresenter presenter;

    public static Intent create(Context context, final String tag) {
        Intent intent = new Intent(context, GalleryImportActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so presenter is set before bindEvents runs. ButterKnife.bind has
        // to follow setContentView and come before bindEvents, because the intent streams attach
        // click listeners to the bound buttons, and those fields stay null until binding.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_import);
        ButterKnife.bind(this);
        presenter.bindEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
    }

    @Override
    public void render(GalleryImportState viewState) {
        if (viewState.getErrorMessage() != null) {
            showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showMediaReviewActivity(final int position) {
        // The position comes from the transformer: the session's completed-media count minus one.
        startActivity(MediaReviewActivity.create(this, TAG, position));
    }

    @Override
    public Observable<Result<GalleryImportActivity>> showPhotoGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return RxActivityResult.on(this).startIntent(intent);
    }

    @Override
    public Observable<Result<GalleryImportActivity>> showVideoGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        return RxActivityResult.on(this).startIntent(intent);
    }

    @Override
    public Observable<GalleryImportIntents.BackIntent> backIntent() {
        // Each click on the toolbar back button becomes a new BackIntent. The subscription itself
        // is made by the presenter in bindEvents.
        return RxView.clicks(btnBack).map(o -> new GalleryImportIntents.BackIntent());
    }

    @Override
    public Observable<GalleryImportIntents.ImportPhotoIntent> importPhotoIntent() {
        return RxView.clicks(btnPhotoGallery).map(o -> new GalleryImportIntents.ImportPhotoIntent());
    }

    @Override
    public Observable<GalleryImportIntents.ImportVideoIntent> importVideoIntent() {
        return RxView.clicks(btnVideoGallery).map(o -> new GalleryImportIntents.ImportVideoIntent());
    }
}
