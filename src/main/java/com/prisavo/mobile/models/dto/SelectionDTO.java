/*
 * Gson-bound flag from JSON key "showCampaign"; it reads false when the key is missing.
 */
package com.prisavo.mobile.models.dto;

import com.google.gson.annotations.SerializedName;

public class SelectionDTO {
    @SerializedName("showCampaign")
    private boolean showCampaign;

    public boolean getShowCampaign() {
        return showCampaign;
    }
}
