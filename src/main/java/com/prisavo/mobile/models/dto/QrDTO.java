/*
 * Fields carry no annotations, so Gson expects JSON keys named exactly enabled and defaultBarcode.
 */
package com.prisavo.mobile.models.dto;

public class QrDTO {
    private boolean enabled;
    private String defaultBarcode;

    public boolean isEnabled() {
        return enabled;
    }

    public String getDefaultBarcode() {
        return defaultBarcode;
    }
}
