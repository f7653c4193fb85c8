/*
 * Seeds the database state that the media review screens read and writes small solid-colour JPEGs.
 * The constructor first clears FileProvider's cached roots and opens the app database through
 * TestRoom. It then inserts a logged-in user, campaign 7 with an overlay image in the cache
 * folder, and an active session, in that order because each row needs the id of the one before.
 * media() adds completed media rows with their file paths to that session.
 */
package com.prisavo.mobile.activity.mediaReview;

import android.app.Application;

import androidx.core.content.FileProvider;

import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.TestRoom;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The app's own database file (AppModule's path), seeded as the app leaves it: a logged-in user, a
 * campaign with a stored overlay and an active session; plus JPEG files.
 */
public final class ReviewData {
    public final PrisaVoRoom room;
    public final UserEntity user = new UserEntity();
    /**
     * The fixed id lets tests look the campaign up as 7, and the overlay file name matches it.
     */
    public final long campaignId = 7;
    public final long sessionId;

    public ReviewData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each test has its own app folders, but FileProvider caches the roots it first saw in a static map.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        room = TestRoom.openApp();

        user.setPromotionId("p1");
        user.setLoggedIn(true);
        // insertUser returns the new row id. Storing it on the user lets the campaign and session
        // rows refer to it.
        user.setId(room.userDao().insertUser(user));

        OverlayEmbedded overlay = new OverlayEmbedded();
        // A solid red 40x30 JPEG is written first, because only its absolute path is stored and
        // the review loads the file from disk.
        overlay.setOverlayFileLocation(jpeg(new File(app.getCacheDir(), "overlay_7.jpg"), 0xFF0000).getAbsolutePath());
        overlay.setPosition("NORTH");
        overlay.setWidth(20);
        overlay.setHeight(10);
        overlay.setTargetWidth(100);
        overlay.setOverlayUpdateTime(System.currentTimeMillis());
        CampaignEntity campaign = new CampaignEntity();
        campaign.setId(campaignId);
        campaign.setUserId(user.getId());
        campaign.setTitle("Campaign");
        campaign.setOverlayEmbedded(overlay);
        room.campaignDao().insertCampaigns(Collections.singletonList(campaign));

        SessionEntity session = new SessionEntity();
        session.setUserId(user.getId());
        session.setCampaignId(campaignId);
        session.setActive(true);
        sessionId = room.sessionDao().insertSession(session);
    }

    /** A complete media row of the given type with one path row per file. */
    public long media(MediaTypeEntity.TYPE type, File... files) {
        MediaEntity media = new MediaEntity();
        media.setSessionId(sessionId);
        media.setCreationDate(System.currentTimeMillis());
        media.setTypeId(type.ordinal());
        media.setStatus(MediaEntity.STATUS.complete.ordinal());
        long id = room.mediaDao().insertMedia(media);
        for (File file : files) {
            MediaPathEntity path = new MediaPathEntity();
            path.setMediaEntityId(id);
            path.setMediaPath(file.getAbsolutePath());
            room.mediaPathDao().insertMediaPath(path);
        }
        return id;
    }

    /**
     * Creates parent folders, then fills a 40x30 RGB image with one colour and writes it as JPEG.
     * For example, 0x00FF00 gives an all-green frame.
     */
    public static File jpeg(File file, int rgb) throws IOException {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) image.setRGB(x, y, rgb);
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
