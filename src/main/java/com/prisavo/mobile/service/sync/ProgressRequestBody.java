/*
 * OkHttp request body that streams a file to the network sink and publishes upload progress as a
 * percentage. writeTo copies the file in buffer-sized chunks while keeping a running byte count.
 * It pushes a percent into a subject whenever the value rises by more than two points or reaches
 * 100. getProgressSubject turns each percent into a fresh progress entity built from the queue
 * entry, so callers must subscribe before the request is written to see any updates.
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.mappers.UploadQueueMapper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    /**
     * With the threshold at zero, every writeTo call reports progress; only calls past this count
     * publish anything.
     */
    private final int ignoreFirstNumberOfWriteToCalls;
    private final UploadQueueEntity uploadQueueEntity;
    private final MediaType mediaType;
    private final File file;
    /**
     * Delivers values only to current subscribers and is never completed here; percents sent
     * before anyone subscribes are lost.
     */
    private final PublishSubject<Float> floatPublishSubject = PublishSubject.create();

    private int numWriteToCalls;

    ProgressRequestBody(UploadQueueEntity uploadQueueEntity, MediaType mediaType, File file) {
        this.uploadQueueEntity = uploadQueueEntity;
        this.mediaType = mediaType;
        this.file = file;

        //noinspection ConstantConditions
        ignoreFirstNumberOfWriteToCalls = 0;
    }

    Observable<ProgressUploadQueueEntity> getProgressSubject() {
        return floatPublishSubject.map(percent -> {
            ProgressUploadQueueEntity progressUploadQueueEntity = UploadQueueMapper.INSTANCE
                    .toProgressUploadQueue(uploadQueueEntity);
            progressUploadQueueEntity.setProgress(percent);
            return progressUploadQueueEntity;
        });
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        numWriteToCalls++;

        float fileLength = file.length();
        byte[] buffer = new byte[1000000];
        FileInputStream in = new FileInputStream(file);
        try {
            float uploaded = 0;
            int read = in.read(buffer);
            float lastPercent = 0;
            // An empty file makes the first read return -1, so the loop is skipped and no progress
            // is ever published.
            while (read != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                read = in.read(buffer);
                if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
                    // Percent counts bytes handed to the sink, not bytes confirmed as sent.
                    // Example: a 4,000,000-byte file whose reads each fill the buffer gives 25,
                    // 50, 75 and 100, and all four are published.
                    float percent = uploaded / fileLength * 100;
                    float diff = percent - lastPercent;
                    // report only steps above 2% and the final 100%
                    if (diff > 2f || percent == 100) {
                        floatPublishSubject.onNext(percent);
                        lastPercent = percent;
                    }
                }
            }
        } finally {
            in.close();
        }
    }
}
