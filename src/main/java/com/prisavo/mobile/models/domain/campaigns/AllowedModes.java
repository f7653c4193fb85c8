/*
 * Lists, for photo, video and animation capture, which of the portrait and landscape orientations
 * are permitted, read by Gson from the matching JSON keys.
 */
package com.prisavo.mobile.models.domain.campaigns;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class AllowedModes
{
    /**
     * Each list defaults to portrait and landscape; Gson runs these initialisers through the
     * no-argument constructor, so a key missing from the JSON keeps this default.
     */
    @SerializedName( "photo" )
    private List<String> photo = Arrays.asList( "portrait", "landscape" );

    @SerializedName( "video" )
    private List<String> video = Arrays.asList( "portrait", "landscape" );

    @SerializedName( "animation" )
    private List<String> animation = Arrays.asList( "portrait", "landscape" );

    public List<String> getPhoto()
    {
        return photo;
    }

    public List<String> getVideo()
    {
        return video;
    }

    public List<String> getAnimation()
    {
        return animation;
    }

    /**
     * The default lists come from Arrays.asList, so adding or removing entries on them throws
     * UnsupportedOperationException.
     */
    public void setPhoto( List<String> photo )
    {
        this.photo = photo;
    }

    public void setVideo( List<String> video )
    {
        this.video = video;
    }

    public void setAnimation( List<String> animation )
    {
        this.animation = animation;
    }
}
