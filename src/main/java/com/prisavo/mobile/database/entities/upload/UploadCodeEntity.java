package com.prisavo.mobile.database.entities.upload;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "uploadCode",
        indices = {@Index({"sessionId", "id"})},
        foreignKeys = {
                @ForeignKey(entity = UploadSessionEntity.class,
                        parentColumns = "sessionId",
                        childColumns = "sessionId",
                        onUpdate = CASCADE,
                        onDelete = CASCADE)
        }
)
public class UploadCodeEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long sessionId;
    private String fullCode;
    // Declared with TEXT affinity, so the long is kept as text in SQLite and read back into a long
    // by Room.
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    private long dateCreated;

    public long getId() {
        return id;
    }

    public long getSessionId() {
        return sessionId;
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

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }
}
