package com.prisavo.mobile.database.entities.session;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One captured photo, video or GIF of a session; typeId is a MediaTypeEntity.TYPE ordinal and
 * status a STATUS ordinal. Its files are the media_paths rows.
 */
@Getter
@Setter
@Entity(tableName = "media", indices = {@Index("session_id"), @Index("type_id")},
        foreignKeys = {
                @ForeignKey(entity = SessionEntity.class, parentColumns = "id", childColumns = "session_id"),
                @ForeignKey(entity = MediaTypeEntity.class, parentColumns = "id", childColumns = "type_id")
        })
public class MediaEntity implements Serializable {
    /**
     * incomplete while a GIF's frames are still being captured.
     */
    public enum STATUS { complete, incomplete }

    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "session_id")
    private long sessionId;
    @ColumnInfo(name = "creation_date")
    private long creationDate;
    // Must be a media_types id. Since ids are ordinals, a gif has type_id 1 and a video has 3.
    @ColumnInfo(name = "type_id")
    private long typeId;
    // Not a foreign key: 0 is complete and 1 is incomplete, so reordering STATUS changes the
    // meaning of stored rows.
    private int status;
}
