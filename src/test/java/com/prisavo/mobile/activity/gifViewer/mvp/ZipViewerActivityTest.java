/*
 * Drives the media review screen to open a viewer for the item at adapter position 2, then builds
 * that viewer from the exact intent review started. It checks that the viewer's image ends up with
 * a running two-frame animation as its background and that the progress bar is hidden. It then
 * checks that extra layout passes do not add frames, that the frames keep their colour order, and
 * that the back button finishes the activity.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.mediaReview.ReviewData;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipViewerActivityTest {

    @Test
    public void playsTheFramesOfTheGifOpenedFromReviewAndBackCloses() throws Exception {
        // The review screen opens on fresh review data. The row clicked below sits at adapter
        // position 2, so its view holder must already be bound, or
        // findViewHolderForAdapterPosition returns null.
        MediaReviewActivity review = MediaReviewActivityTest.open(new ReviewData(), 2);
        RecyclerView rec = review.findViewById(R.id.activity_media_review_rec);
        rec.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Peeking leaves the started intent queued on the review activity's shadow, so
        // getNextStartedActivity below can still take it.
        AppRun.awaitAdvancing(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(review).getNextStartedActivity();
        assertEquals(ZipViewerActivity.class.getName(), viewer.getComponent().getClassName());

        // The viewer is built from the intent review produced, so whatever extras review attached
        // reach it unchanged.
        ZipViewerActivity activity = Robolectric.buildActivity(ZipViewerActivity.class, viewer).setup().get();
        ImageView image = activity.findViewById(R.id.activity_gif_viewer_image);
        // Frames can arrive after setup, so the test waits for at least two before it reads the
        // progress bar or the frame count.
        AppRun.awaitAdvancing(() -> image.getBackground() instanceof AnimationDrawable
                && ((AnimationDrawable) image.getBackground()).getNumberOfFrames() >= 2);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_gif_viewer_progress_bar).getVisibility());
        AnimationDrawable animation = (AnimationDrawable) image.getBackground();
        assertTrue(animation.isRunning());
        // Later layout passes load no frames again: the GIF's two frames stay two.
        for (int pass = 0; pass < 3; pass++) {
            // Each dispatch fires the global-layout listeners as a real relayout would, giving a
            // layout-driven reload the chance to run.
            image.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        // A one-second wall-clock window lets any reload started by those passes finish. Had one
        // appended frames, the count below would exceed 2.
        long settled = System.currentTimeMillis() + 1000;
        AppRun.awaitAdvancing(() -> System.currentTimeMillis() > settled);
        assertEquals(2, animation.getNumberOfFrames());
        // The GIF's frames in order: blue, then yellow.
        int first = ((BitmapDrawable) animation.getFrame(0)).getBitmap().getPixel(20, 15);
        // Both frames are sampled at pixel (20, 15). Yellow passes the second check because it has
        // high red and low blue.
        int second = ((BitmapDrawable) animation.getFrame(1)).getBitmap().getPixel(20, 15);
        assertTrue(Color.blue(first) > 200 && Color.red(first) < 60);
        assertTrue(Color.red(second) > 200 && Color.blue(second) < 60);

        // Back must finish the viewer. The wait ends once isFinishing turns true.
        activity.findViewById(R.id.btn_back).performClick();
        AppRun.awaitAdvancing(activity::isFinishing);
    }
}
