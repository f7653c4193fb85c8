/*
 * Robolectric tests that drive ShareActivity with ACTION_SEND intents against a session prepared
 * by ReviewData, and each test builds its own ReviewData. The success case seeds two photos and
 * shares a third from a temporary folder. It waits for the activity to finish, then checks that
 * MediaReviewActivity opens on the new item and that the stored copy matches the shared bytes. The
 * two failure cases leave out the MIME type or the stream, wait for the error toast, and check
 * that the session is still empty.
 */
package com.prisavo.mobile.activity.share.mvi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.activity.guest.GuestTestData;
import com.prisavo.mobile.activity.mediaReview.ReviewData;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Shared files come from this folder, outside app storage, so a stored path under the external
     * files directory shows the activity made its own copy.
     */
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @Test
    public void sharedPhotoJoinsTheSessionAndReviewOpensOnIt() throws Exception {
        ReviewData data = new ReviewData();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Each JPEG gets a distinct colour so the files' bytes differ, and the final byte
        // comparison can only match the shared file.
        data.media(MediaTypeEntity.TYPE.photo, ReviewData.jpeg(new File(dir, "a.jpg"), 0x00FF00));
        data.media(MediaTypeEntity.TYPE.photo, ReviewData.jpeg(new File(dir, "b.jpg"), 0x0000FF));
        File shared = ReviewData.jpeg(gallery.newFile("shared.jpg"), 0xFF00FF);

        Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .setAction(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        // The import is not complete once setup returns, so the looper keeps advancing until the
        // activity finishes itself.
        AppRun.awaitAdvancing(activity::isFinishing);

        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaReviewActivity.class.getName(), review.getComponent().getClassName());
        // The seeded photos take positions 0 and 1, so the appended share lands at zero-based
        // index 2.
        assertEquals(2, review.getIntExtra(MediaReviewActivity.EXTRA_POSITION, -1));

        List<MediaWithPath> media = data.room.mediaDao().getMediaWithPaths(data.sessionId).blockingGet();
        assertEquals(3, media.size());
        // The shared photo is the last one added, and its first path entry is where the copy was
        // written.
        File copy = new File(media.get(2).getMediaPathEntities().get(0).getMediaPath());
        assertTrue(copy.getPath().startsWith(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath()));
        assertArrayEquals(Files.readAllBytes(shared.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void aShareWithoutATypeShowsAnErrorAndAddsNothing() throws Exception {
        ReviewData data = new ReviewData();
        File shared = ReviewData.jpeg(gallery.newFile("shared.jpg"), 0xFF00FF);

        Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        Robolectric.buildActivity(ShareActivity.class, send).setup();
        // Without a MIME type, success is signalled by the toast rather than by the activity
        // finishing.
        AppRun.awaitAdvancing(() -> "Can't share this data".equals(GuestTestData.toastText()));

        // Nothing was seeded, so any row here could only have come from the rejected share.
        assertEquals(0, data.room.mediaDao().getMediaWithPaths(data.sessionId).blockingGet().size());
    }

    @Test
    public void aShareWithoutAStreamShowsAnErrorAndAddsNothing() throws Exception {
        ReviewData data = new ReviewData();

        Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .setAction(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_TEXT, "a caption");
        Robolectric.buildActivity(ShareActivity.class, send).setup();
        AppRun.awaitAdvancing(() -> "Can't share this data".equals(GuestTestData.toastText()));

        assertEquals(0, data.room.mediaDao().getMediaWithPaths(data.sessionId).blockingGet().size());
    }
}
