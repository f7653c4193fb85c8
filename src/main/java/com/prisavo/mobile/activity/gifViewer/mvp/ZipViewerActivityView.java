/*
 * Screen layout and rendering for the frame viewer. Construction inflates the layout and binds the
 * title, back button, progress bar and image view, with the progress bar shown. Layout and click
 * events become intent streams for the presenter. render applies each state by building and
 * starting a frame animation, showing an error toast or finishing the activity. Unbinding stops
 * the animation.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.gifViewer.Intents;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;
import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityState;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ZipViewerActivityView extends BaseViewImpl implements ZipViewerActivityContract.View {

    @BindView(R.id.text_view_header_title)
    TextView txtTitle;

    @BindView(R.id.btn_back)
    ImageButton btnBack;

    @BindView(R.id.activity_gif_viewer_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.activity_gif_viewer_image)
    ImageView imgGif;

    /**
     * Frames are appended here in render and played as the image view's background.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Kept to call finish when a state asks for it.
     */
    private ZipViewerActivity zipViewerActivity;

    public ZipViewerActivityView(ZipViewerActivity context) {
        super(context);
        // The one drawable gets the frames of the single load.
        animationDrawable = new AnimationDrawable();
        zipViewerActivity = context;
        init();
    }

    /**
     * The progress bar stays visible from here until render receives frames.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.activity_gif_viewer, this);
        unbinder = ButterKnife.bind(this);
        txtTitle.setText(R.string.gif_text_header);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The three flags are checked independently, so one state can start the animation, show a
     * toast and finish together. Each frame is shown for 500 ms, so ten frames give a 5000 ms
     * cycle, which repeats because the drawable is not set to one-shot.
     */
    @Override
    public void render(ZipViewerActivityState viewState) {
        if(viewState.getSetAnimation()) {
            for (Drawable drawable : viewState.getAnimation()) {
                animationDrawable.addFrame(drawable, 500);
            }
            // The drawable is set as the background rather than the image source.
            imgGif.setBackground(animationDrawable);
            animationDrawable.start();
            // The progress bar is hidden only on success, so after an error it stays visible.
            progressBar.setVisibility(View.GONE);
        }

        if(viewState.getShowError()){
            showToast(viewState.getErrorMessage(), Toast.LENGTH_SHORT);
        }

        if(viewState.getFinish()){
            zipViewerActivity.finish();
        }
    }

    /**
     * The animation is stopped in addition to the base unbinding so it does not keep running after
     * the screen goes away.
     */
    @Override
    public void unbindView() {
        super.unbindView();
        animationDrawable.stop();
    }

    @Override
    public Observable<Intents.LoadAnimationIntent> imageTreeComplete() {
        // Emits once, on the first global layout that gives the image its size, so the frames
        // load once.
        return RxView.globalLayouts(imgGif)
                .filter(o -> imgGif.getWidth() > 0 && imgGif.getHeight() > 0)
                .take(1)
                .map(o -> new Intents.LoadAnimationIntent(imgGif.getWidth(), imgGif.getHeight()));
    }

    /**
     * Each click emits one BackIntent, which the transformer turns into a finish.
     */
    @Override
    public Observable<Intents.BackIntent> backClick() {
        return RxView.clicks(btnBack)
                .map(o -> new Intents.BackIntent());
    }
}
