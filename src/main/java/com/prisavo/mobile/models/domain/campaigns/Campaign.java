/*
 * Describes one campaign as parsed by Gson: id, title, overlay, microsite and app configuration
 * under their JSON keys, plus a local selection flag.
 */
package com.prisavo.mobile.models.domain.campaigns;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Campaign
{
    /**
     * A long that stays 0 when the id key is absent.
     */
    @SerializedName( "id" )
    private long id;

    @SerializedName( "title" )
    private String title;

    @SerializedName( "overlay" )
    private Overlay overlay;

    @SerializedName( "microsite" )
    private Microsite microsite;

    /**
     * The JSON key is lowercase appconfig, while the field is camel-case.
     */
    @SerializedName( "appconfig" )
    private AppConfig appConfig;

    private boolean isSelected;

    public long getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public Overlay getOverlay()
    {
        return overlay;
    }

    public Microsite getMicrosite()
    {
        return microsite;
    }

    public AppConfig getAppConfig()
    {
        return appConfig;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setId( long id )
    {
        this.id = id;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public void setOverlay( Overlay overlay )
    {
        this.overlay = overlay;
    }

    public void setMicrosite( Microsite microsite )
    {
        this.microsite = microsite;
    }

    public void setAppConfig( AppConfig appConfig )
    {
        this.appConfig = appConfig;
    }

    public void setSelected( boolean selected )
    {
        isSelected = selected;
    }
}
