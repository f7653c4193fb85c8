package com.prisavo.mobile.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a conversion check; id names the account the stored token is looked up for.
 */
public class TryConvertDTO {
    @SerializedName("id")
    private String id;

    /**
     * This is null when the JSON has no id, because Gson then leaves the field unset.
     */
    public String getId() {
        return id;
    }
}
