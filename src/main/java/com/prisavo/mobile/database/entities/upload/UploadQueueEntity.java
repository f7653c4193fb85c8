/*
 * Room entity for the uploadQueue table: each row is one upload job of an upload session, with a
 * name, type id, media path, UUID, status code and attempt bookkeeping. Rows belong to
 * upload_session_data through sessionId and are removed with it by CASCADE. uploadMediaPath rows
 * hang off this id in turn, so deleting a queue row also drops its media paths. Lombok's @ToString
 * prints every field.
 */
package com.prisavo.mobile.database.entities.upload;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.ToString;

@ToString
@Entity(
        tableName = "uploadQueue",
        indices = {@Index({"sessionId", "id"})},
        foreignKeys = {
                @ForeignKey(entity = UploadSessionEntity.class,
                        parentColumns = "sessionId",
                        childColumns = "sessionId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class UploadQueueEntity {
    // Status codes kept in the status column; these seven values, 0 to 6, are the only ones
    // defined here, and nothing in the entity stops other ints from being stored.
    public static final int ADDED_TO_QUEUE = 0;
    public static final int TOO_MANY_RETRIES = 1;
    public static final int COMPLETED = 2;
    public static final int FAILED = 3;
    public static final int IN_PROGRESS = 4;
    public static final int FAILED_NO_INTERNET = 5;
    public static final int REMOVED = 6;

    @PrimaryKey(autoGenerate = true)
    private long id;
    private long sessionId;
    private int status;
    private long creationDate;
    private long typeId;
    private String name;
    private String mediaPath;
    private long dateUploaded;
    // The attempt count and the time of the last attempt are plain columns; they change only when
    // callers set them and update the row.
    private int attemptCount;
    private long dateOfLastAttempt;
    private String uuid;

    public long getId() {
        return id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getStatus() {
        return status;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public long getDateUploaded() {
        return dateUploaded;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public long getDateOfLastAttempt() {
        return dateOfLastAttempt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setDateUploaded(long dateUploaded) {
        this.dateUploaded = dateUploaded;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public void setDateOfLastAttempt(long dateOfLastAttempt) {
        this.dateOfLastAttempt = dateOfLastAttempt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
