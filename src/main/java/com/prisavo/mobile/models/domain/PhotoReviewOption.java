package com.prisavo.mobile.models.domain;

import lombok.Data;

/**
 * One selectable photo review choice, kept like PrintOption.
 */
@Data
public class PhotoReviewOption
{
    private String name;
    private int value;
    private boolean isSelected;

    /**
     * Lombok generates no accessor that is already written, so these two are the ones in use.
     */
    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected( boolean selected )
    {
        isSelected = selected;
    }
}
