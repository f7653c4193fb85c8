/*
 * Six independent on/off switches, one for each capture kind (photo, video, animation) in each
 * orientation (portrait, landscape). Each flag defaults to false, so a newly built instance allows
 * no mode until setters turn some on; nothing prevents all six being false or all true.
 */
package com.prisavo.mobile.database.entities.app;

public class AllowedModesEmbedded {

    /**
     * Enabling portrait for a kind does not touch its landscape flag, and no setter checks that at
     * least one mode stays enabled.
     */
    private boolean photoPortraitEnabled;
    private boolean photoLandscapeEnabled;
    private boolean videoPortraitEnabled;
    private boolean videoLandscapeEnabled;
    private boolean animationPortraitEnabled;
    private boolean animationLandscapeEnabled;

    public boolean isPhotoPortraitEnabled() {
        return photoPortraitEnabled;
    }

    public boolean isPhotoLandscapeEnabled() {
        return photoLandscapeEnabled;
    }

    public boolean isVideoPortraitEnabled() {
        return videoPortraitEnabled;
    }

    public boolean isVideoLandscapeEnabled() {
        return videoLandscapeEnabled;
    }

    public boolean isAnimationPortraitEnabled() {
        return animationPortraitEnabled;
    }

    public boolean isAnimationLandscapeEnabled() {
        return animationLandscapeEnabled;
    }

    public void setPhotoPortraitEnabled(boolean photoPortraitEnabled) {
        this.photoPortraitEnabled = photoPortraitEnabled;
    }

    public void setPhotoLandscapeEnabled(boolean photoLandscapeEnabled) {
        this.photoLandscapeEnabled = photoLandscapeEnabled;
    }

    public void setVideoPortraitEnabled(boolean videoPortraitEnabled) {
        this.videoPortraitEnabled = videoPortraitEnabled;
    }

    public void setVideoLandscapeEnabled(boolean videoLandscapeEnabled) {
        this.videoLandscapeEnabled = videoLandscapeEnabled;
    }

    public void setAnimationPortraitEnabled(boolean animationPortraitEnabled) {
        this.animationPortraitEnabled = animationPortraitEnabled;
    }

    public void setAnimationLandscapeEnabled(boolean animationLandscapeEnabled) {
        this.animationLandscapeEnabled = animationLandscapeEnabled;
    }
}
