/*
 * Mutable named integer option with a selection flag; the handwritten accessors take the place of
 * the ones @Data would generate, and Lombok still adds equals, hashCode and toString.
 */
package com.prisavo.mobile.models.domain;

import lombok.Data;

@Data
public class PrintOption
{
    private String name;
    private int value;
    private boolean isSelected;

    public String getName()
    {
        return name;
    }

    public int getValue()
    {
        return value;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public void setValue( int value )
    {
        this.value = value;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected( boolean selected )
    {
        isSelected = selected;
    }
}
