/*
 * Checks both queue orderings on four entries that differ in attempt count and creation date.
 */
package com.prisavo.mobile.service.sync;

import static org.junit.Assert.assertEquals;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.relations.UploadQueueEntityWithPath;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SyncComparatorTest {

    @Test
    public void theSyncTriesFewestAttemptsAndOldestFirstAndTheQueueShowsTheReverse() {
        // The arguments are (attempts, created). c is the oldest entry but has the most attempts,
        // so attempts must outrank age.
        UploadQueueEntity a = entry(0, 200), b = entry(0, 100), c = entry(2, 50), d = entry(1, 300);
        List<UploadQueueEntityWithPath> sync = new ArrayList<>();
        for (UploadQueueEntity e : Arrays.asList(a, b, c, d)) {
            UploadQueueEntityWithPath withPath = new UploadQueueEntityWithPath();
            withPath.setUploadQueueEntity(e);
            sync.add(withPath);
        }
        // SyncComparator sorts by fewest attempts, then by oldest creation: b (0, 100), a (0,
        // 200), d (1, 300), c (2, 50).
        sync.sort(new SyncComparator());
        List<UploadQueueEntity> synced = new ArrayList<>();
        sync.forEach(w -> synced.add(w.getUploadQueueEntity()));
        assertEquals(Arrays.asList(b, a, d, c), synced);

        List<UploadQueueEntity> shown = new ArrayList<>(Arrays.asList(a, b, c, d));
        // UploadQueueComparator gives the exact reverse, so c, with the most attempts, comes first
        // and b comes last.
        shown.sort(new UploadQueueComparator());
        assertEquals(Arrays.asList(c, d, a, b), shown);
    }

    private static UploadQueueEntity entry(int attempts, long created) {
        UploadQueueEntity e = new UploadQueueEntity();
        e.setAttemptCount(attempts);
        e.setCreationDate(created);
        return e;
    }
}
