/*
 * Room entity for uploadMediaPath, one media path per row belonging to an uploadQueue row;
 * deleting that queue row deletes its paths by CASCADE.
 */
package com.prisavo.mobile.database.entities.upload;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

@Entity(
        tableName = "uploadMediaPath",
        indices = {@Index({"uploadQueueId", "id"})},
        primaryKeys = {"uploadQueueId", "id"},
        foreignKeys = {
                @ForeignKey(entity = UploadQueueEntity.class,
                        parentColumns = "id",
                        childColumns = "uploadQueueId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class UploadMediaEntity {
    // Set by the caller: with the composite key (uploadQueueId, id), id needs to be unique only
    // per queue row, so inserting the same pair twice conflicts.
    private long id;
    private long uploadQueueId;
    private String mediaPath;

    public long getId() {
        return id;
    }

    public long getUploadQueueId() {
        return uploadQueueId;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUploadQueueId(long uploadQueueId) {
        this.uploadQueueId = uploadQueueId;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
