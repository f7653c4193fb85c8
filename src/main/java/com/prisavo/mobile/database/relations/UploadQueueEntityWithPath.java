/*
 * Room result type that loads an uploadQueue row together with its uploadMediaPath rows.
 */
package com.prisavo.mobile.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.prisavo.mobile.database.entities.upload.UploadMediaEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;

import java.util.List;

public class UploadQueueEntityWithPath {
    /**
     * The queue row's columns are embedded flat, so the query must select uploadQueue columns,
     * including id, which the relation below reads.
     */
    @Embedded
    UploadQueueEntity uploadQueueEntity;
    /**
     * Filled by a separate query matching uploadQueueId to the embedded id; empty when there are
     * no media rows.
     */
    @Relation(parentColumn = "id", entityColumn = "uploadQueueId")
    List<UploadMediaEntity> uploadMediaEntities;

    public UploadQueueEntity getUploadQueueEntity() {
        return uploadQueueEntity;
    }

    public void setUploadQueueEntity(UploadQueueEntity uploadQueueEntity) {
        this.uploadQueueEntity = uploadQueueEntity;
    }

    public List<UploadMediaEntity> getUploadMediaEntities() {
        return uploadMediaEntities;
    }

    public void setUploadMediaEntities(List<UploadMediaEntity> uploadMediaEntities) {
        this.uploadMediaEntities = uploadMediaEntities;
    }
}
