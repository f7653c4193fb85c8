/*
 * Room entity for upload_mobiles; its session_id references the session_id column of
 * UploadSessionEntity rather than an id column, and the unique index on session_id and mobile
 * keeps one row per number per session.
 */
package com.prisavo.mobile.database.entities.upload;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * A captured mobile copied into an upload session; its id is the captured row's id.
 */
@Getter
@Setter
@Entity(tableName = "upload_mobiles",
        indices = {@Index("session_id"), @Index(value = {"session_id", "mobile"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UploadSessionEntity.class, parentColumns = "session_id", childColumns = "session_id"))
public class UploadMobileEntity {
    // There is no autoGenerate, so the id must be set before insert.
    @PrimaryKey
    private long id;
    @ColumnInfo(name = "session_id")
    private long sessionId;
    private String mobile;
    @ColumnInfo(name = "date_created")
    private long dateCreated;
}
