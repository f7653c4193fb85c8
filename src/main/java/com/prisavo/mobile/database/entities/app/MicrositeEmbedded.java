/*
 * Three text values for a microsite, a QR target, a simpler URL and a title, each null until set
 * and stored exactly as given with no URL validation.
 */
package com.prisavo.mobile.database.entities.app;

public class MicrositeEmbedded {

    private String qrUrl;
    private String simpleUrl;
    private String micrositeTitle;

    public String getQrUrl() {
        return qrUrl;
    }

    public String getSimpleUrl() {
        return simpleUrl;
    }

    public String getMicrositeTitle() {
        return micrositeTitle;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setSimpleUrl(String simpleUrl) {
        this.simpleUrl = simpleUrl;
    }

    public void setMicrositeTitle(String micrositeTitle) {
        this.micrositeTitle = micrositeTitle;
    }
}
