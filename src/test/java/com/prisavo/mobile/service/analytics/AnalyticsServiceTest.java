/*
 * Starts AnalyticsService once and checks that a single ping is appended as a JSON line to
 * monitor.jsonl in the API store. The ping carries the demo account and the settings' campaign,
 * and no analytics rows stay pending for the user afterwards.
 */
package com.prisavo.mobile.service.analytics;

import static com.prisavo.mobile.AppRun.await;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisavo.mobile.activity.settings.SettingsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {

    @Test
    public void aPingIsRecordedAndSentToTheMonitor() throws Exception {
        SettingsData data = new SettingsData();
        File monitor = new File(data.apiStore, "monitor.jsonl");
        // The file may already hold lines from earlier runs, so the count before is kept and only
        // growth is judged.
        int before = monitor.exists() ? Files.readAllLines(monitor.toPath()).size() : 0;

        Robolectric.buildService(AnalyticsService.class).create().startCommand(0, 1);

        // The first ping waits five seconds for the location before it is taken.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && (!monitor.exists() || Files.readAllLines(monitor.toPath()).size() == before); ) {
            // Polls every 100 ms for up to 20 seconds until a new line appears, well past the
            // five-second wait for location.
            Thread.sleep(100);
        }
        List<String> lines = Files.readAllLines(monitor.toPath());
        // Exactly one line must be added, and the new one sits at index before.
        assertEquals(before + 1, lines.size());
        JsonObject ping = JsonParser.parseString(lines.get(before)).getAsJsonObject();
        assertEquals("demo", ping.get("_account").getAsString());
        assertEquals(String.valueOf(SettingsData.CAMPAIGN), ping.get("campaignID").getAsString());
        // Once sent, the ping leaves the user's pending list, so awaiting an empty list checks
        // that it was sent.
        await(() -> data.room.analyticsDao().getPending(data.user.getId()).blockingGet().isEmpty());
    }
}
