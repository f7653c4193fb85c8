/*
 * Room entity for uploadScan, one scan string with its creation time per row, under an upload
 * session keyed by UploadSessionEntity.sessionId. Deleting or re-keying that session cascades to
 * these rows, and the (sessionId, id) index serves per-session reads.
 */
package com.prisavo.mobile.database.entities.upload;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "uploadScan",
        indices = {@Index({"sessionId", "id"})},
        foreignKeys = {
                @ForeignKey(entity = UploadSessionEntity.class,
                        parentColumns = "sessionId",
                        childColumns = "sessionId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class UploadScanEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    // Must match an existing upload_session_data sessionId when inserted, since it is a foreign
    // key.
    private long sessionId;
    private String scan;
    // TEXT affinity: SQLite stores this long as text.
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    private long dateCreated;

    public long getId() {
        return id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getScan() {
        return scan;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }
}
