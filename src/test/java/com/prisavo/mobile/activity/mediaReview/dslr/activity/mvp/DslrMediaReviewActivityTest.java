/*
 * Tests the DSLR media review screen over one stored photo copied from the stub camera's shots.
 * setUp creates an active session through DslrServiceTest and inserts a completed photo row with
 * its path. Each test calls open(), which builds the activity at index 0 and waits for a single
 * page. Retake runs a DslrService that publishes the plugged-in stub camera in its static field.
 * tearDown destroys the activity, then the service, clearing that static, and finally closes the
 * database.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import static com.prisavo.mobile.AppRun.await;
import static com.prisavo.mobile.AppRun.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;
import com.prisavo.mobile.ptp.DslrUsbManagerShadow;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.service.dslr.mvi.DslrServiceTest;
import com.prisavo.mobile.service.print.mvi.PrintService;
import com.prisavo.stub.dslr.DslrCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DslrUsbManagerShadow.class)
public class DslrMediaReviewActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private PrisaVoRoom room;
    private long sessionId;
    private File photo;
    private ServiceController<DslrService> service;
    /**
     * This is set only by open(), and tearDown calls review.pause() without a null check, so every
     * test must call open() or tearDown throws a NullPointerException.
     */
    private ActivityController<DslrMediaReviewActivity> review;

    /** A session holding one DSLR photo; open() shows it in the review. */
    @Before
    public void setUp() throws Exception {
        room = TestRoom.openApp();
        sessionId = DslrServiceTest.activeSession(room);
        photo = tmp.newFile("dslr.jpg");
        // The shot is copied rather than referenced, because one test deletes the photo file.
        Files.copy(new File(DslrCamera.SHOTS, "shot1.jpg").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        MediaEntity media = new MediaEntity();
        media.setSessionId(sessionId);
        media.setTypeId(MediaTypeEntity.TYPE.photo.ordinal());
        media.setStatus(MediaEntity.STATUS.complete.ordinal());
        MediaPathEntity path = new MediaPathEntity();
        // The id returned by insertMedia links the path row to its media row.
        path.setMediaEntityId(room.mediaDao().insertMedia(media));
        path.setMediaPath(photo.getAbsolutePath());
        room.mediaPathDao().insertMediaPath(path);
    }

    private void open() throws Exception {
        review = Robolectric.buildActivity(DslrMediaReviewActivity.class, DslrMediaReviewActivity.create(app, "test", 0)).setup();
        RecyclerView pages = review.get().findViewById(R.id.activity_media_review_rec);
        await(() -> pages.getAdapter().getItemCount() == 1);
        // page_of is filled with "1" and "1", meaning page one of one.
        assertEquals(app.getString(R.string.page_of, "1", "1"), ((TextView) review.get().findViewById(R.id.activity_media_count)).getText().toString());
    }

    @After
    public void tearDown() {
        // The activity is torn down before the service and the database it reads from.
        review.pause().stop().destroy();
        if (service != null) {
            service.destroy();
            // DslrService.camera is static, so it is cleared here to keep the next test from
            // seeing this test's camera.
            DslrService.camera = null;
        }
        room.close();
    }

    @Test
    public void retakeAsksTheCameraToCapture() throws Exception {
        open();
        // The camera is plugged in after the review has opened. The service started next picks it
        // up, and the await waits until it appears in DslrService.camera.
        DslrCamera dslr = DslrServiceTest.plugIn(app, new DslrCamera());
        // startCommand(0, 1) passes start flags 0 and start id 1.
        service = Robolectric.buildService(DslrService.class).create().startCommand(0, 1);
        await(() -> DslrService.camera != null);

        review.get().findViewById(R.id.activity_media_review_btn_back_camera).performClick();
        // One tap must produce exactly one capture request on the stub camera.
        await(() -> dslr.captureRequests() == 1);
    }

    @Test
    public void deletingTheLastPhotoRemovesItsRowAndFileAndLeaves() throws Exception {
        open();
        review.get().findViewById(R.id.activity_media_review_btn_delete).performClick();
        // Deleting the only photo finishes the activity, so the test polls until the activity is
        // finishing.
        awaitAdvancing(() -> review.get().isFinishing());

        assertFalse(photo.exists());
        // The session's media count must now be 0.
        assertEquals(0, room.mediaDao().getMediaCount(sessionId).blockingGet().intValue());
    }

    @Test
    public void printSendsTheShownPhotoToThePrintService() throws Exception {
        open();
        review.get().findViewById(R.id.activity_media_review_btn_print).performClick();
        // Printing starts a service on the application rather than an activity, so the
        // application's shadow is polled.
        await(() -> shadowOf(app).peekNextStartedService() != null);

        Intent print = shadowOf(app).getNextStartedService();
        assertEquals(PrintService.class.getName(), print.getComponent().getClassName());
        // The photo travels as a serializable MediaWithPath extra, and its first path must be the
        // shown photo.
        assertEquals(photo.getAbsolutePath(), ((MediaWithPath) print.getSerializableExtra("media_with_path")).getMediaPathEntities().get(0).getMediaPath());
    }

    @Test
    public void nextWithNoGuestsYetOpensTheGuests() throws Exception {
        open();
        review.get().findViewById(R.id.activity_media_review_btn_next).performClick();
        // This start is recorded on the application's shadow, not the activity's, so that is what
        // is polled here.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(GuestActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCampaignsStoredOverlayIsDrawnOverThePhotos() throws Exception {
        CampaignRepo campaigns = new PrisaVoRoomRepoImpl(room).campaignRepo();
        // getCampaign(7) relies on the session setup having stored a campaign with id 7.
        CampaignEntity campaign = campaigns.getCampaign(7).blockingGet();
        campaign.getOverlayEmbedded().setPosition("SOUTHEAST");
        campaign.getOverlayEmbedded().setOverlayFileLocation(new File(DslrCamera.SHOTS, "shot2.jpg").getAbsolutePath());
        campaign.getOverlayEmbedded().setWidth(160);
        campaign.getOverlayEmbedded().setHeight(120);
        campaign.getOverlayEmbedded().setOverlayUpdateTime(System.currentTimeMillis());
        // All overlay changes are saved before open(), so the activity reads the new position,
        // image and size when it loads.
        campaigns.updateCampaign(campaign);
        open();

        RecyclerView.Adapter<?> adapter = ((RecyclerView) review.get().findViewById(R.id.activity_media_review_rec)).getAdapter();
        // The adapter's private overlayTransformation is read by reflection and only checked to be
        // non-null, so renaming the field breaks this test.
        await(() -> ReflectionHelpers.getField(adapter, "overlayTransformation") != null);
    }
}
