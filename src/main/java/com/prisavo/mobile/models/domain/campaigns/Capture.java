/*
 * Holds a campaign's capture settings from JSON: mode, frame count, countdown, the
 * forward-and-back animation flag, allowed modes, resolution, aspect and foreground animation
 * images. AllowedModes, Resolution and Aspect are created with the object, so their getters return
 * non-null on a new instance, while the image list and the mode start null.
 */
package com.prisavo.mobile.models.domain.campaigns;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Capture
{
    @SerializedName( "mode" )
    private String mode;

    /**
     * Primitive fields take zero or false when their key is missing, because Gson leaves unread
     * fields at their initial values.
     */
    @SerializedName( "frames" )
    private int frames;

    @SerializedName( "countdown" )
    private float countdown;

    @SerializedName( "forwardAndBackAnimations" )
    private boolean forwardAndBackAnimations;

    @SerializedName( "allowedModes" )
    private AllowedModes allowedModes = new AllowedModes();

    @SerializedName( "resolution" )
    private Resolution resolution = new Resolution();

    @SerializedName( "aspect" )
    private Aspect aspect = new Aspect();

    private List<String> foregroundAnimationImages;

    public String getMode()
    {
        return mode;
    }

    public int getFrames()
    {
        return frames;
    }

    public float getCountdown()
    {
        return countdown;
    }

    public boolean isForwardAndBackAnimations()
    {
        return forwardAndBackAnimations;
    }

    public AllowedModes getAllowedModes()
    {
        return allowedModes;
    }

    public Resolution getResolution()
    {
        return resolution;
    }

    public Aspect getAspect()
    {
        return aspect;
    }

    public List<String> getForegroundAnimationImages()
    {
        return foregroundAnimationImages;
    }

    public void setMode( String mode )
    {
        this.mode = mode;
    }

    public void setFrames( int frames )
    {
        this.frames = frames;
    }

    public void setCountdown( float countdown )
    {
        this.countdown = countdown;
    }

    public void setForwardAndBackAnimations( boolean forwardAndBackAnimations )
    {
        this.forwardAndBackAnimations = forwardAndBackAnimations;
    }

    /**
     * The setters store whatever they receive, including null, which would undo the default nested
     * objects.
     */
    public void setAllowedModes( AllowedModes allowedModes )
    {
        this.allowedModes = allowedModes;
    }

    public void setResolution( Resolution resolution )
    {
        this.resolution = resolution;
    }

    public void setAspect( Aspect aspect )
    {
        this.aspect = aspect;
    }

    public void setForegroundAnimationImages( List<String> foregroundAnimationImages )
    {
        this.foregroundAnimationImages = foregroundAnimationImages;
    }
}
