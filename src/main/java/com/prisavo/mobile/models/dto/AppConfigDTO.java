package com.prisavo.mobile.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson root; the nested object sits under the JSON key "prisavo" and stays null if absent.
 */
public class AppConfigDTO {
    @SerializedName("prisavo")
    private PrisavoDTO prisavoDTO;

    public PrisavoDTO getPrisavoDTO() {
        return prisavoDTO;
    }
}
