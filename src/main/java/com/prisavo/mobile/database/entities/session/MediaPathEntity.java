/*
 * Room entity for the mediaPath table, storing one file path string per row under a parent
 * MediaEntity, and Serializable so rows can travel inside MediaWithPath.
 */
package com.prisavo.mobile.database.entities.session;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.io.Serializable;

@Entity(
        tableName = "mediaPath",
        indices = {@Index({"mediaEntityId", "id"})},
        primaryKeys = {"mediaEntityId", "id"},
        foreignKeys = {
                @ForeignKey(entity = MediaEntity.class,
                        parentColumns = "id",
                        childColumns = "mediaEntityId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class MediaPathEntity implements Serializable {
    private long id;
    private long mediaEntityId;
    private String mediaPath;

    public long getId() {
        return id;
    }

    public long getMediaEntityId() {
        return mediaEntityId;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMediaEntityId(long mediaEntityId) {
        this.mediaEntityId = mediaEntityId;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
