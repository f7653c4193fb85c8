/*
 * Feature toggles for sharing channels, survey behaviour, QR and barcode handling, camera-roll
 * saving and campaign display, plus one String default barcode. Every boolean starts false and
 * defaultBarcode starts null; setters store their argument as given with no cross-checks between
 * related flags.
 */
package com.prisavo.mobile.database.entities.app;

public class AppConfigurationEmbedded {

    private boolean email;
    private boolean mobile;
    private boolean facebook;
    private boolean survey;
    /**
     * useOfflineSurvey and runSurveyBeforeCapture are stored separately from survey, and nothing
     * here forces them false when survey is off, so readers must check survey themselves if that
     * combination matters.
     */
    private boolean useOfflineSurvey;
    private boolean runSurveyBeforeCapture;
    private boolean qr;
    /**
     * The only non-boolean setting; it may be null or empty, and includeBarcodeOnPrint is set
     * independently of whether a barcode value exists.
     */
    private String defaultBarcode;
    private boolean includeBarcodeOnPrint;
    private boolean saveToRoll;
    private boolean showCampaign;

    public boolean isEmail() {
        return email;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public boolean isSurvey() {
        return survey;
    }

    public boolean isUseOfflineSurvey() {
        return useOfflineSurvey;
    }

    public boolean isRunSurveyBeforeCapture() {
        return runSurveyBeforeCapture;
    }

    public boolean isQr() {
        return qr;
    }

    public String getDefaultBarcode() {
        return defaultBarcode;
    }

    public boolean isIncludeBarcodeOnPrint() {
        return includeBarcodeOnPrint;
    }

    public boolean isSaveToRoll() {
        return saveToRoll;
    }

    public boolean isShowCampaign() {
        return showCampaign;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public void setSurvey(boolean survey) {
        this.survey = survey;
    }

    public void setUseOfflineSurvey(boolean useOfflineSurvey) {
        this.useOfflineSurvey = useOfflineSurvey;
    }

    public void setRunSurveyBeforeCapture(boolean runSurveyBeforeCapture) {
        this.runSurveyBeforeCapture = runSurveyBeforeCapture;
    }

    public void setQr(boolean qr) {
        this.qr = qr;
    }

    public void setDefaultBarcode(String defaultBarcode) {
        this.defaultBarcode = defaultBarcode;
    }

    public void setIncludeBarcodeOnPrint(boolean includeBarcodeOnPrint) {
        this.includeBarcodeOnPrint = includeBarcodeOnPrint;
    }

    public void setSaveToRoll(boolean saveToRoll) {
        this.saveToRoll = saveToRoll;
    }

    public void setShowCampaign(boolean showCampaign) {
        this.showCampaign = showCampaign;
    }
}
