/*
 * Room entity for session_data, one row per capture session holding its campaign, user and mode
 * ids plus camera and review settings. Its id is the parent key for capturedCode and capturedScan
 * rows, so deleting a session deletes those rows through their CASCADE foreign keys.
 */
package com.prisavo.mobile.database.entities.session;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "session_data")
public class SessionEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long campaignId;
    private long userId;
    private long modeId;
    /**
     * Free-form string; nothing in the entity restricts which flash mode values are stored.
     */
    private String flashMode;
    private boolean showPhotoReview;
    private int captureCameraId;
    private int qrCameraId;
    private int lastSelectedGuestTab;
    /**
     * Room names the column after the field, isActive, even though the accessors are isActive()
     * and setActive(), so renaming the field changes the schema. Booleans are stored as 0 or 1.
     */
    private boolean isActive;

    public long getId() {
        return id;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public long getUserId() {
        return userId;
    }

    public long getModeId() {
        return modeId;
    }

    public String getFlashMode() {
        return flashMode;
    }

    public boolean isShowPhotoReview() {
        return showPhotoReview;
    }

    public int getCaptureCameraId() {
        return captureCameraId;
    }

    public int getQrCameraId() {
        return qrCameraId;
    }

    public int getLastSelectedGuestTab() {
        return lastSelectedGuestTab;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setModeId(long modeId) {
        this.modeId = modeId;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public void setShowPhotoReview(boolean showPhotoReview) {
        this.showPhotoReview = showPhotoReview;
    }

    public void setCaptureCameraId(int captureCameraId) {
        this.captureCameraId = captureCameraId;
    }

    public void setQrCameraId(int qrCameraId) {
        this.qrCameraId = qrCameraId;
    }

    public void setLastSelectedGuestTab(int lastSelectedGuestTab) {
        this.lastSelectedGuestTab = lastSelectedGuestTab;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
