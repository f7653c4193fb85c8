/*
 * Gson-bound middle level of the app config, holding the "features" and "selection" objects;
 * either stays null when its key is missing.
 */
package com.prisavo.mobile.models.dto;

import com.google.gson.annotations.SerializedName;

public class PrisavoDTO {
    @SerializedName("features")
    private FeaturesDTO featuresDTO;
    @SerializedName("selection")
    private SelectionDTO selectionDTO;

    public FeaturesDTO getFeaturesDTO() {
        return featuresDTO;
    }

    public SelectionDTO getSelectionDTO() {
        return selectionDTO;
    }
}
