/*
 * Six aspect-ratio values, one per capture kind and orientation, laid out like the allowed-mode
 * flags but held as Strings. They are stored and returned as text with no parsing, so the format
 * is whatever the writer supplied, and any unset entry is null.
 */
package com.prisavo.mobile.database.entities.app;

public class AspectRatiosEmbedded {

    /**
     * This class has no link to the enabled-mode flags, so a null or stale aspect can sit beside
     * an enabled mode, and a value is kept even when its mode is disabled.
     */
    private String photoPortraitAspect;
    private String photoLandscapeAspect;
    private String videoPortraitAspect;
    private String videoLandscapeAspect;
    private String animationPortraitAspect;
    private String animationLandscapeAspect;

    public String getPhotoPortraitAspect() {
        return photoPortraitAspect;
    }

    public String getPhotoLandscapeAspect() {
        return photoLandscapeAspect;
    }

    public String getVideoPortraitAspect() {
        return videoPortraitAspect;
    }

    public String getVideoLandscapeAspect() {
        return videoLandscapeAspect;
    }

    public String getAnimationPortraitAspect() {
        return animationPortraitAspect;
    }

    public String getAnimationLandscapeAspect() {
        return animationLandscapeAspect;
    }

    public void setPhotoPortraitAspect(String photoPortraitAspect) {
        this.photoPortraitAspect = photoPortraitAspect;
    }

    public void setPhotoLandscapeAspect(String photoLandscapeAspect) {
        this.photoLandscapeAspect = photoLandscapeAspect;
    }

    public void setVideoPortraitAspect(String videoPortraitAspect) {
        this.videoPortraitAspect = videoPortraitAspect;
    }

    public void setVideoLandscapeAspect(String videoLandscapeAspect) {
        this.videoLandscapeAspect = videoLandscapeAspect;
    }

    public void setAnimationPortraitAspect(String animationPortraitAspect) {
        this.animationPortraitAspect = animationPortraitAspect;
    }

    public void setAnimationLandscapeAspect(String animationLandscapeAspect) {
        this.animationLandscapeAspect = animationLandscapeAspect;
    }
}
