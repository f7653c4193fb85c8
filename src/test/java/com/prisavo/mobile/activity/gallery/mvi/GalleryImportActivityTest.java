/*
 * Each test opens the database and seeds a session, then starts the import screen with the tag
 * "test". importFile taps a gallery button, answers the document picker with a file written to the
 * cache directory, and checks that exactly one media row exists with identical bytes. It then
 * expects media review to be the next screen started. tearDown winds the screen down before the
 * database is closed.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import static com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivityTest.seedSession;
import static com.prisavo.mobile.AppRun.awaitAdvancing;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.relations.MediaWithPath;
import com.prisavo.mobile.manager.camera.CameraStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Gallery import through the app's Dagger graph: the picked image or video is copied into the
 * session as complete media, and media review opens on it.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryImportActivityTest {

    private Application app;
    private PrisaVoRoom room;
    private SessionEntity session;
    private ActivityController<GalleryImportActivity> controller;
    private GalleryImportActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        room = TestRoom.openApp();
        // The seeded session's id is what the stored media is looked up by.
        session = seedSession(app, room);
        controller = Robolectric.buildActivity(GalleryImportActivity.class, GalleryImportActivity.create(app, "test")).setup();
        screen = controller.get();
    }

    @After
    public void tearDown() {
        // The screen is taken through pause, stop and destroy before the database it uses is
        // closed.
        controller.pause().stop().destroy();
        room.close();
    }

    /** Taps the button, answers the picker with the file, and returns the media stored. */
    private MediaWithPath importFile(int button, String name, byte[] content) throws Exception {
        // The bytes are written into the cache directory, and that file's URI is what the picker
        // returns.
        File picked = new File(app.getCacheDir(), name);
        Files.write(picked.toPath(), content);
        screen.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // Polls until the tap has produced a start-for-result.
        awaitAdvancing(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The picker must be the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // the picker is also the first started activity
        assertEquals(picker.intent, shadow.getNextStartedActivity());

        // Answering RESULT_OK with the file URI is what triggers the copy into the session.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        awaitAdvancing(() -> shadow.peekNextStartedActivity() != null);

        assertEquals(MediaReviewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        List<MediaWithPath> media = room.mediaDao().getMediaWithPaths(session.getId()).blockingGet();
        // Exactly one media row belongs to the session, so the import added it once.
        assertEquals(1, media.size());
        File stored = new File(media.get(0).getMediaPathEntities().get(0).getMediaPath());
        // The stored file holds the same bytes, so the content was copied whole.
        assertArrayEquals(content, Files.readAllBytes(stored.toPath()));
        return media.get(0);
    }

    @Test
    public void pickedPhotoIsImportedIntoTheSession() throws Exception {
        MediaWithPath media = importFile(R.id.btn_photo_gallery, "picked.jpg", CameraStandIn.sensorJpeg());
        // A photo import is stored with the photo type's ordinal.
        assertEquals(MediaTypeEntity.TYPE.photo.ordinal(), media.getMediaEntity().getTypeId());
    }

    @Test
    public void pickedVideoIsImportedWithItsExtension() throws Exception {
        MediaWithPath media = importFile(R.id.btn_video_gallery, "picked.mp4", CameraStandIn.sensorVideo());
        assertEquals(MediaTypeEntity.TYPE.video.ordinal(), media.getMediaEntity().getTypeId());
        // The stored path keeps the .mp4 extension of the picked video.
        assertEquals(true, media.getMediaPathEntities().get(0).getMediaPath().endsWith(".mp4"));
    }
}
