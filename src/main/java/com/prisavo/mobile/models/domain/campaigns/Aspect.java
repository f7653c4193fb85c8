/*
 * Groups the portrait and landscape settings of a capture aspect; both are created eagerly, so a
 * new Aspect returns non-null objects until a setter replaces them.
 */
package com.prisavo.mobile.models.domain.campaigns;

import lombok.Data;

@Data
public class Aspect
{
    private Portrait portrait = new Portrait();
    private Landscape landscape = new Landscape();

    public Portrait getPortrait()
    {
        return portrait;
    }

    public Landscape getLandscape()
    {
        return landscape;
    }

    public void setPortrait( Portrait portrait )
    {
        this.portrait = portrait;
    }

    public void setLandscape( Landscape landscape )
    {
        this.landscape = landscape;
    }
}
