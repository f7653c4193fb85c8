/*
 * Custom view for the photo review options screen: it inflates the layout, binds the toolbar and
 * list views, and hands the adapter to the list. It exposes back clicks and option taps as intent
 * streams for the presenter. In render it applies each state by filling the list, finishing the
 * activity or setting an OK result. Only the constructor taking the activity and adapter sets
 * activity, adapter and divider; the other constructors leave them null.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewActivityState;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewIntents;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;
import com.prisavo.mobile.activity.settingsPhotoReview.adapter.PhotoReviewOptionsAdapter;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.view.RecyclerViewDivider;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class PhotoReviewOptionsActivityView extends BaseViewImpl implements PhotoReviewOptionsActivityContract.View {

    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;
    @BindView(R.id.rec_photo_reviews)
    RecyclerView recPhotoReviews;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    private PhotoReviewOptionsActivity activity;
    private PhotoReviewOptionsAdapter photoReviewOptionsAdapter;
    private RecyclerViewDivider recyclerViewDivider;

    public PhotoReviewOptionsActivityView(PhotoReviewOptionsActivity activity,
                                          PhotoReviewOptionsAdapter photoReviewOptionsAdapter,
                                          RecyclerViewDivider recyclerViewDivider) {
        super(activity);
        this.activity = activity;
        this.photoReviewOptionsAdapter = photoReviewOptionsAdapter;
        this.recyclerViewDivider = recyclerViewDivider;
        // init runs after the fields are assigned, so the list receives the real adapter and
        // divider.
        init();
    }

    public PhotoReviewOptionsActivityView(Context context) {
        super(context);
        // In this and the next two constructors the adapter, divider and activity fields are still
        // null when init runs.
        init();
    }

    public PhotoReviewOptionsActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoReviewOptionsActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {

        super.init();

        inflate(getContext(), R.layout.activity_photo_review_options, this);

        unbinder = ButterKnife.bind(this);

        txtTitle.setText(R.string.photo_review);

        recPhotoReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        recPhotoReviews.setAdapter(photoReviewOptionsAdapter);
        recPhotoReviews.addItemDecoration(recyclerViewDivider);

    }

    @Override
    public void render(PhotoReviewActivityState viewState) {

        // The flags are checked independently, so one state may fill the list and also finish or
        // set a result. The list is appended to, not replaced, so each state with initial set adds
        // the options again.
        if (viewState.getInitial()) {

            photoReviewOptionsAdapter.addPhotoReviewOptions(viewState.getPhotoReviewOptions());

        }

        if (viewState.getBack()) {

            activity.finish();

        }

        if (viewState.getPhotoReviewOptionChanged()) {

            // Sets RESULT_OK with no data; the screen stays open until back is pressed.
            activity.setResult(Activity.RESULT_OK);

        }

    }

    @Override
    public Observable<PhotoReviewIntents.BackIntent> backClick() {
        // Each subscription creates a fresh click stream on the button.
        return RxView.clicks(btnBack).map(o -> new PhotoReviewIntents.BackIntent());
    }

    @Override
    public Observable<PhotoReviewIntents.ChangePhotoReviewOptionIntent> photoReviewOptionClick() {
        return photoReviewOptionsAdapter.photoReviewOptionClick().map(PhotoReviewIntents.ChangePhotoReviewOptionIntent::new);
    }

}
