package com.prisavo.mobile.service.sync;

import static com.prisavo.mobile.AppRun.await;

import android.accounts.Account;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;

import com.auth0.android.jwt.JWT;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.SettingsData;
import com.prisavo.mobile.database.entities.session.CapturedEmailEntity;
import com.prisavo.mobile.database.entities.session.CapturedMobileEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The demo account's active session with captured media and guests, and the steps that turn it
 * into uploads: closing it (as the session review's finish does), PrepareUploadService and a sync.
 */
public final class UploadData {
    public final SettingsData data;

    public UploadData() throws Exception {
        data = new SettingsData();
    }

    /** A complete photo of the active session, in the app's media folder. */
    public File photo(String name) throws Exception {
        return media(MediaTypeEntity.TYPE.photo, new File(new File(data.app.getExternalFilesDir(null), "media"), name)).get(0);
    }

    /** A complete GIF of the active session: its frames in media/{name}/frames, as capture stores them. */
    public List<File> gif(String name, int frames) throws Exception {
        File dir = new File(new File(new File(data.app.getExternalFilesDir(null), "media"), name), "frames");
        File[] files = new File[frames];
        for (int i = 0; i < frames; i++) files[i] = new File(dir, "frame" + i + ".jpg");
        return media(MediaTypeEntity.TYPE.zip, files);
    }

    private List<File> media(MediaTypeEntity.TYPE type, File... files) throws Exception {
        MediaEntity media = new MediaEntity();
        media.setSessionId(data.sessionId);
        media.setCreationDate(System.currentTimeMillis());
        // Type and status are stored as enum ordinals, so the order of those enums' constants is
        // part of the stored data.
        media.setTypeId(type.ordinal());
        media.setStatus(MediaEntity.STATUS.complete.ordinal());
        long id = data.room.mediaDao().insertMedia(media);
        for (File file : files) {
            // A GIF's frames folder does not exist yet, so each file's folders are made first.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            MediaPathEntity path = new MediaPathEntity();
            path.setMediaEntityId(id);
            path.setMediaPath(file.getAbsolutePath());
            data.room.mediaPathDao().insertMediaPath(path);
        }
        // Files come back in the order given, so a GIF's first entry is frame0.
        return List.of(files);
    }

    public void guests(String email, String mobile) {
        CapturedEmailEntity e = new CapturedEmailEntity();
        e.setSessionId(data.sessionId);
        e.setEmail(email);
        e.setDateCreated(System.currentTimeMillis());
        data.room.captureEmailDao().insertCaptureEmailEntity(e);
        CapturedMobileEntity m = new CapturedMobileEntity();
        m.setSessionId(data.sessionId);
        m.setMobile(mobile);
        m.setDateCreated(System.currentTimeMillis());
        data.room.captureMobileDao().insertCapturedMobileEntity(m);
    }

    /** Closes the active session into an upload session for the campaign, opening a new session. */
    public void close(long campaignId) {
        UploadSessionEntity upload = new UploadSessionEntity();
        upload.setSessionId(data.sessionId);
        upload.setUserId(data.user.getId());
        upload.setCampaignId(campaignId);
        // Upload status starts at 0; prepare() waits for it to reach 4.
        upload.setUploadStatus(0);
        SessionEntity next = new SessionEntity();
        next.setUserId(data.user.getId());
        // The new session always takes SettingsData.CAMPAIGN, whatever campaignId the upload gets,
        // so close(999) changes only the upload's campaign.
        next.setCampaignId(SettingsData.CAMPAIGN);
        next.setActive(true);
        data.room.uploadSessionDao().startNewSession(upload, next);
    }

    /** Runs PrepareUploadService and waits until the closed session is queued. */
    public void prepare() throws InterruptedException {
        Robolectric.buildService(PrepareUploadService.class).create().startCommand(0, 1);
        // The status is polled: reaching 4 is the only sign here that the service has queued the
        // session.
        await(() -> uploadStatus() == 4);
    }

    public int uploadStatus() {
        // Reads the user's first upload session only, which fits tests that close a single
        // session.
        return data.room.uploadSessionDao().getUserSessions(data.user.getId()).blockingGet().get(0).getUploadStatus();
    }

    /**
     * What the sync system does when it runs the app's sync adapter: binds FzSyncService and calls
     * onPerformSync on a thread of its own.
     */
    public void sync() throws InterruptedException {
        sync(Robolectric.buildService(FzSyncService.class).create().get());
    }

    /** As sync(), on the given service's adapter; true when onPerformSync returned. */
    public boolean sync(FzSyncService service) throws InterruptedException {
        service.onBind(null);
        Thread sync = new Thread(() -> service.fzSyncAdapter.onPerformSync(new Account(data.app.getString(R.string.account),
                data.app.getString(R.string.account_type)), new Bundle(), data.app.getString(R.string.authority),
                null, new SyncResult()));
        sync.start();
        // Waits 30 seconds at most; a sync that hangs leaves the thread alive and gives false
        // instead of blocking the test.
        sync.join(30_000);
        return !sync.isAlive();
    }

    /** The queue entries still to upload (neither uploaded nor removed). */
    public List<UploadQueueEntity> queue() {
        return data.room.uploadQueueDao().getUploadQueues().blockingGet();
    }

    /** The status of every queue row, in insertion order. */
    public List<Integer> statuses() {
        List<Integer> statuses = new ArrayList<>();
        // Raw SQL so that COMPLETED rows, which queue() leaves out, are counted too; ORDER BY id
        // gives insertion order.
        try (Cursor c = data.room.getOpenHelper().getReadableDatabase().query("SELECT status FROM upload_queues ORDER BY id")) {
            while (c.moveToNext()) statuses.add(c.getInt(0));
        }
        return statuses;
    }

    /** The guests lines the API stand-in stored for this device's uploads to the campaign. */
    public List<String> uploaded(long campaignId) throws Exception {
        File guests = new File(data.apiStore, "campaigns/" + campaignId + "/guests.jsonl");
        // The server writes the token's subject, the device id, as "device" in each compact JSON
        // line, with no space after the colon, which this match needs.
        String device = "\"device\":\"" + new JWT(data.token).getSubject() + "\"";
        List<String> lines = new ArrayList<>();
        // No upload to the campaign yet gives an empty list.
        if (guests.exists()) {
            for (String line : Files.readAllLines(guests.toPath())) {
                if (line.contains(device)) lines.add(line);
            }
        }
        return lines;
    }
}
