/*
 * Gson fills this from the "enabled" key; the value stays false if that key is omitted.
 */
package com.prisavo.mobile.models.dto;

import com.google.gson.annotations.SerializedName;

public class IncludeBarcodeOnPrintDTO {
    @SerializedName("enabled")
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }
}
