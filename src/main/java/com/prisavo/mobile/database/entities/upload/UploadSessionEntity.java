/*
 * Room entity for upload_session_data, one row per session being uploaded, with its user, campaign
 * and an upload status from the constants below. Its sessionId is the parent key for uploadQueue,
 * uploadCode and uploadScan rows.
 */
package com.prisavo.mobile.database.entities.upload;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.ToString;

@ToString
@Entity(tableName = "upload_session_data")
public class UploadSessionEntity {

    // 0 --- NEW
    // 1 --- UPLOADING
    // 2 --- UPLOADED
    // 3 --- UPLOAD FAILED
    // 4 --- IN QUEUE
    public static final int NEW = 0;
    public static final int UPLOADING = 1;
    public static final int UPLOADED = 2;
    public static final int UPLOAD_FAILED = 3;
    public static final int IN_QUEUE = 4;

    @PrimaryKey
    private long sessionId;
    private long userId;
    private long campaignId;
    private int uploadStatus;

    public long getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
