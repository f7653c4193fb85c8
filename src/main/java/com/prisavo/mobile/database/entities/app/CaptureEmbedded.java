/*
 * Capture settings: a mode id, a frame count, a countdown and an animation-direction flag, plus
 * nested groups for allowed modes, resolutions and aspect ratios and a list of foreground image
 * strings. Nested objects and the list start null and are held by reference, so getters return the
 * same instances the setters received.
 */
package com.prisavo.mobile.database.entities.app;

import java.util.List;

public class CaptureEmbedded {

    private long modeId;
    /**
     * Frame count and countdown carry no range check; 0 and negative values are stored unchanged,
     * and countdown is a float so fractional values are kept.
     */
    private int frames;
    private float countdown;
    private boolean forwardAndBackAnimations;
    private AllowedModesEmbedded allowedModesEmbedded;
    private ResolutionEmbedded resolutionEmbedded;
    private AspectRatiosEmbedded aspectRatiosEmbedded;
    /**
     * The list is never copied or wrapped, so a caller that mutates it after
     * setForegroundAnimationImages also changes this object's list.
     */
    private List<String> foregroundAnimationImages;

    public long getModeId() {
        return modeId;
    }

    public int getFrames() {
        return frames;
    }

    public float getCountdown() {
        return countdown;
    }

    public boolean isForwardAndBackAnimations() {
        return forwardAndBackAnimations;
    }

    public AllowedModesEmbedded getAllowedModesEmbedded() {
        return allowedModesEmbedded;
    }

    public ResolutionEmbedded getResolutionEmbedded() {
        return resolutionEmbedded;
    }

    public AspectRatiosEmbedded getAspectRatiosEmbedded() {
        return aspectRatiosEmbedded;
    }

    public List<String> getForegroundAnimationImages() {
        return foregroundAnimationImages;
    }

    public void setModeId(long modeId) {
        this.modeId = modeId;
    }

    public void setFrames(int frames) {
        this.frames = frames;
    }

    public void setCountdown(float countdown) {
        this.countdown = countdown;
    }

    public void setForwardAndBackAnimations(boolean forwardAndBackAnimations) {
        this.forwardAndBackAnimations = forwardAndBackAnimations;
    }

    public void setAllowedModesEmbedded(AllowedModesEmbedded allowedModesEmbedded) {
        this.allowedModesEmbedded = allowedModesEmbedded;
    }

    public void setResolutionEmbedded(ResolutionEmbedded resolutionEmbedded) {
        this.resolutionEmbedded = resolutionEmbedded;
    }

    public void setAspectRatiosEmbedded(AspectRatiosEmbedded aspectRatiosEmbedded) {
        this.aspectRatiosEmbedded = aspectRatiosEmbedded;
    }

    public void setForegroundAnimationImages(List<String> foregroundAnimationImages) {
        this.foregroundAnimationImages = foregroundAnimationImages;
    }
}
