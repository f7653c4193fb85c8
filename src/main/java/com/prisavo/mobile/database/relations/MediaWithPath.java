/*
 * Room result type pairing one MediaEntity with all MediaPathEntity rows whose mediaEntityId
 * equals its id.
 */
package com.prisavo.mobile.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;

import java.io.Serializable;
import java.util.List;

public class MediaWithPath implements Serializable {
    @Embedded
    MediaEntity mediaEntity;
    /**
     * Room fills this list with a second query on mediaPath keyed by the embedded entity's id
     * column; a media row with no paths gets an empty list.
     */
    @Relation(parentColumn = "id", entityColumn = "mediaEntityId")
    List<MediaPathEntity> mediaPathEntities;

    public MediaEntity getMediaEntity() {
        return mediaEntity;
    }

    public void setMediaEntity(MediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
    }

    public List<MediaPathEntity> getMediaPathEntities() {
        return mediaPathEntities;
    }

    public void setMediaPathEntities(List<MediaPathEntity> mediaPathEntities) {
        this.mediaPathEntities = mediaPathEntities;
    }
}
