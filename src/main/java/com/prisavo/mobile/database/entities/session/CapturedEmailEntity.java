/*
 * Room entity for captured_emails whose session_id points at a sessions row; the unique index on
 * session_id and email allows one email under several sessions but makes a repeat within one
 * session a uniqueness conflict.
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
 * A guest's email captured in a session; a session holds each email once.
 */
@Getter
@Setter
@Entity(tableName = "captured_emails",
        indices = {@Index("session_id"), @Index(value = {"session_id", "email"}, unique = true)},
        foreignKeys = @ForeignKey(entity = SessionEntity.class, parentColumns = "id", childColumns = "session_id"))
public class CapturedEmailEntity {
    // Room assigns the id when the row is inserted with id 0.
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "session_id")
    private long sessionId;
    private String email;
    @ColumnInfo(name = "date_created")
    private long dateCreated;
}
