/*
 * Drives MediaReviewActivity over a session built with ReviewData that holds a photo, a video and
 * a two-frame GIF stored as a zip-type row. open() writes the files under external files/media,
 * inserts the rows and builds the activity at a start index. It then polls with awaitAdvancing
 * until there are three items, the counter reads index+1 of 3 and that page is the first visible.
 * The tests then delete the shown item, swipe, go back to capture, check the photo's overlay, open
 * the video player, and move on to guests and then to session review.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.mediaReview.ReviewData;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaReviewActivityTest {

    /** Where the test media lie: app storage that the app's FileProvider serves, as for captured media. */
    public static File dir() {
        // Files here are served through the FileProvider root named external_files, so their
        // content URIs end in /external_files/media/<name>.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "media");
    }

    /** Opens review at {@code index} on a session holding a photo, a video and a two-frame GIF. */
    public static MediaReviewActivity open(ReviewData data, int index) throws Exception {
        File dir = dir();
        dir.mkdirs();
        File video = new File(dir, "video.mp4");
        // The video file only has to exist with some content. Its row is the one the delete test
        // removes.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        data.media(MediaTypeEntity.TYPE.photo, ReviewData.jpeg(new File(dir, "photo.jpg"), 0x00FF00));
        data.media(MediaTypeEntity.TYPE.video, video);
        // Rows are inserted photo, video, zip, and the adapter is expected to show them at
        // positions 0, 1 and 2 in that order.
        data.media(MediaTypeEntity.TYPE.zip, ReviewData.jpeg(new File(dir, "frame1.jpg"), 0x0000FF), ReviewData.jpeg(new File(dir, "frame2.jpg"), 0xFFFF00));

        MediaReviewActivity activity = Robolectric.buildActivity(MediaReviewActivity.class,
                MediaReviewActivity.create(RuntimeEnvironment.getApplication(), "test", index)).setup().get();
        RecyclerView rec = activity.findViewById(R.id.activity_media_review_rec);
        TextView count = activity.findViewById(R.id.activity_media_count);
        // For example, index 1 expects the counter to read "2 of 3".
        String page = (index + 1) + " of 3";
        AppRun.awaitAdvancing(() -> rec.getAdapter().getItemCount() == 3 && page.contentEquals(count.getText())
                && ((LinearLayoutManager) rec.getLayoutManager()).findFirstVisibleItemPosition() == index);
        return activity;
    }

    @Test
    public void showsTheSessionMediaFromTheGivenIndexAndDeletesTheShownOne() throws Exception {
        ReviewData data = new ReviewData();
        MediaReviewActivity activity = open(data, 1);
        RecyclerView rec = activity.findViewById(R.id.activity_media_review_rec);

        // With open(data, 1), the shown item is the video.
        activity.findViewById(R.id.activity_media_review_btn_delete).performClick();
        AppRun.awaitAdvancing(() -> rec.getAdapter().getItemCount() == 2);

        List<Long> types = new ArrayList<>();
        for (MediaWithPath m : data.room.mediaDao().getMediaWithPaths(data.sessionId).blockingGet()) {
            types.add(m.getMediaEntity().getTypeId());
        }
        // The remaining type ids, in row order, are the photo and the zip; the video's row is
        // gone.
        assertEquals(List.of((long) MediaTypeEntity.TYPE.photo.ordinal(), (long) MediaTypeEntity.TYPE.zip.ordinal()), types);
        // Only the deleted media's file is removed from disk. The photo and GIF frames stay.
        assertFalse(new File(dir(), "video.mp4").exists());
        assertTrue(new File(dir(), "photo.jpg").exists());
        assertTrue(new File(dir(), "frame2.jpg").exists());
    }

    @Test
    public void swipingChangesTheShownMediaAndCount() throws Exception {
        MediaReviewActivity activity = open(new ReviewData(), 0);
        RecyclerView rec = activity.findViewById(R.id.activity_media_review_rec);
        TextView count = activity.findViewById(R.id.activity_media_count);

        // a swipe: the finger drags the page a little, then lets it fly
        rec.scrollBy(rec.getWidth() / 4, 0);
        rec.fling(5000, 0);
        AppRun.awaitAdvancing(() -> "2 of 3".contentEquals(count.getText())
                && ((LinearLayoutManager) rec.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1);
    }

    @Test
    public void backReturnsToCaptureInANewTask() throws Exception {
        MediaReviewActivity activity = open(new ReviewData(), 0);
        activity.findViewById(R.id.activity_media_review_btn_back_camera).performClick();
        AppRun.awaitAdvancing(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrisaVoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, capture.getFlags());
    }

    @Test
    public void aPhotoShowsTheCampaignOverlayAtItsPosition() throws Exception {
        ImageView image = open(new ReviewData(), 0).<RecyclerView>findViewById(R.id.activity_media_review_rec)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        // Robolectric's canvas records what is drawn on a bitmap: the 40 px wide overlay, north, is centred at the top.
        AppRun.awaitAdvancing(() -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription().contains("overlay_7.jpg"));
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The drawn overlay is recorded as a translate. For a bitmap of width W, x is (W - 40) / 2
        // with integer division and y is 0. For example, W = 400 gives "translate=180.0 0.0".
        assertTrue(shadowOf(shown).getDescription().contains("set={translate=" + (shown.getWidth() - 40) / 2 + ".0 0.0}"));
    }

    @Test
    public void aVideoOpensItsPlayer() throws Exception {
        MediaReviewActivity activity = open(new ReviewData(), 1);
        RecyclerView rec = activity.findViewById(R.id.activity_media_review_rec);

        // Clicking the item view at position 1, which is the video, must start a viewer.
        rec.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.awaitAdvancing(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        // The URI is built by FileProvider with the authority com.prisavo.mobile.provider and the
        // external_files root over dir().
        assertEquals("content://com.prisavo.mobile.provider/external_files/media/video.mp4", player.getData().toString());
        // The read-grant flag must be set so that the outside player may open the content URI.
        assertTrue((player.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void nextWithNoGuestDataOpensGuestsAndAScanOpensSessionReview() throws Exception {
        ReviewData data = new ReviewData();
        MediaReviewActivity activity = open(data, 0);

        // With no guest data captured yet, next opens GuestActivity first.
        activity.findViewById(R.id.activity_media_review_btn_next).performClick();
        AppRun.awaitAdvancing(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(GuestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A keyboard-type scanner (a real input device) types the code and Enter.
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_ENTER}) {
            // Each key is sent as a down event and then an up event, with the same non-virtual
            // device id each time. Enter ends the code.
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key, 0, 0, 3, 0));
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, key, 0, 0, 3, 0));
        }
        AppRun.awaitAdvancing(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SessionReviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No shift meta state is sent, so KEYCODE_A then KEYCODE_7 is stored as "a7".
        assertEquals("a7", data.room.captureScanDao().getCapturedScans(data.sessionId).blockingGet().get(0).getScan());
    }
}
