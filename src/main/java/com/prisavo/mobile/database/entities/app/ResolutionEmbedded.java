/*
 * One resolution string per capture kind, photo, video and animation, each null until set. Values
 * are stored as text without parsing, so their format is fixed only by whoever writes them.
 */
package com.prisavo.mobile.database.entities.app;

public class ResolutionEmbedded {

    private String photoResolution;
    private String videoResolution;
    private String animationResolution;

    public String getPhotoResolution() {
        return photoResolution;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public String getAnimationResolution() {
        return animationResolution;
    }

    public void setPhotoResolution(String photoResolution) {
        this.photoResolution = photoResolution;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public void setAnimationResolution(String animationResolution) {
        this.animationResolution = animationResolution;
    }
}
