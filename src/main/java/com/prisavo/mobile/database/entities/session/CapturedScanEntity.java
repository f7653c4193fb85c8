/*
 * Room entity for the capturedScan table, holding one scan string and its creation time per row,
 * owned by a session_data row via sessionId. CASCADE on delete and update keeps rows tied to their
 * session: removing the session removes its scans.
 */
package com.prisavo.mobile.database.entities.session;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "capturedScan",
        indices = {@Index({"sessionId", "id"})},
        foreignKeys = {
                @ForeignKey(entity = SessionEntity.class,
                        parentColumns = "id",
                        childColumns = "sessionId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class CapturedScanEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    // Must equal an existing session_data id at insert time, since it is a foreign key; the
    // composite index leads with it for per-session queries.
    private long sessionId;
    private String scan;
    // Declared with TEXT affinity, so SQLite keeps this long as text.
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
