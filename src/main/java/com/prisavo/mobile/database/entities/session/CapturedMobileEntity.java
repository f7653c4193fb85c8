/*
 * Room entity for captured_mobiles whose session_id points at a sessions row; the unique index on
 * session_id and mobile lets a number recur across sessions but makes a second copy in one session
 * a uniqueness conflict.
 */
package com.prisavo.mobile.database.entities.session;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * A guest's mobile captured in a session; a session holds each mobile once.
 */
@Getter
@Setter
@Entity(tableName = "captured_mobiles",
        indices = {@Index("session_id"), @Index(value = {"session_id", "mobile"}, unique = true)},
        foreignKeys = @ForeignKey(entity = SessionEntity.class, parentColumns = "id", childColumns = "session_id"))
public class CapturedMobileEntity {
    // Room assigns the id when the row is inserted with id 0.
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "session_id")
    private long sessionId;
    private String mobile;
    @ColumnInfo(name = "date_created")
    private long dateCreated;
}
