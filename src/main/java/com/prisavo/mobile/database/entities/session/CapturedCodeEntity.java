/*
 * Room entity for the capturedCode table: each row stores a temporary and a full code string with
 * a creation time, tied to one session_data row through sessionId. Deleting a session row removes
 * its code rows, and changing a session id rewrites sessionId here, because both foreign-key
 * actions are CASCADE. The (sessionId, id) index serves lookups by session.
 */
package com.prisavo.mobile.database.entities.session;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "capturedCode",
        indices = {@Index({"sessionId", "id"})},
        foreignKeys = {
                @ForeignKey(entity = SessionEntity.class,
                        parentColumns = "id",
                        childColumns = "sessionId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class CapturedCodeEntity {
    // When left at 0 before insert, SQLite assigns the next row id, so callers need not set it.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long sessionId;
    private String tempCode;
    private String fullCode;
    // TEXT affinity on a long field makes SQLite store the number as text, so SQL comparisons or
    // ordering on this column see text, while Room reads it back into a long.
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    private long dateCreated;

    public long getId() {
        return id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getTempCode() {
        return tempCode;
    }

    public String getFullCode() {
        return fullCode;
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

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }
}
