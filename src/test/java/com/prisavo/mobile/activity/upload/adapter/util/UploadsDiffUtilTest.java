package com.prisavo.mobile.activity.upload.adapter.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;

import org.junit.Test;

import java.util.Collections;

public class UploadsDiffUtilTest {

    private static ProgressUploadQueueEntity upload(int status, float progress) {
        ProgressUploadQueueEntity entity = new ProgressUploadQueueEntity();
        entity.setId(7);
        entity.setStatus(status);
        entity.setProgress(progress);
        return entity;
    }

    private static Object payload(ProgressUploadQueueEntity before, ProgressUploadQueueEntity after) {
        return new UploadsDiffUtil(Collections.singletonList(before), Collections.singletonList(after)).getChangePayload(0, 0);
    }

    @Test
    public void changedUploadNamesWhatTheAdapterRebinds() {
        // UploadsAdapter compares the payload by reference with these literals.
        assertSame("PAYLOAD_STATUS", payload(upload(0, 0f), upload(4, 0f)));
        assertSame("PAYLOAD_PROGRESS", payload(upload(4, 10f), upload(4, 42.5f)));
        assertNull(payload(upload(4, 10f), upload(4, 10f)));
    }
}
