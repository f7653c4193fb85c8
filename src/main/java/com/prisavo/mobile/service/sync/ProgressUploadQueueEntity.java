package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;

/**
 * An upload queue entry together with how far its upload has got, in percent; null until the
 * first progress report.
 */
public class ProgressUploadQueueEntity extends UploadQueueEntity {
    /**
     * Boxed so that null can mean no report yet, apart from 0 percent.
     */
    private Float progress;

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }
}
