package com.prisavo.mobile.activity.mediaReview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prisavo.mobile.database.Migrations;
import com.prisavo.mobile.database.PrisaVoRoom;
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
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The app's own database file (AppModule's path), seeded as the app leaves it: a logged-in user, a
 * campaign with a stored overlay and an active session; plus JPEG files and a wait on the main looper.
 */
public final class ReviewData {
    public final PrisaVoRoom room;
    public final UserEntity user = new UserEntity();
    public final long campaignId = 7;
    public final long sessionId;

    public ReviewData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each test has its own app folders, but FileProvider caches the roots it first saw in a static map.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        room = openAppRoom();

        user.setPromotionId("p1");
        user.setLoggedIn(true);
        user.setId(room.userDao().insertUser(user));

        OverlayEmbedded overlay = new OverlayEmbedded();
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

    /** The app's database file (AppModule's path), opened before the app opens it, with its lookup rows. */
    public static PrisaVoRoom openAppRoom() {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".database");
        dir.mkdirs();
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), PrisaVoRoom.class, new File(dir, "prisavo.db").getAbsolutePath())
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        Migrations.prefillRoom(db);
                    }
                })
                .allowMainThreadQueries().build();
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

    public static File jpeg(File file, int rgb) throws IOException {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) image.setRGB(x, y, rgb);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most twenty seconds. */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 20 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
