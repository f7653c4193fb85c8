/*
 * Gson-bound set of per-feature settings read from the "features" object, each field taking the
 * JSON key named in its annotation. Any field stays null when its key is missing, so callers must
 * null-check a getter before reading its nested flag.
 */
package com.prisavo.mobile.models.dto;

import com.prisavo.mobile.models.domain.campaigns.Capture;
import com.prisavo.mobile.models.dto.survey.SurveyDTO;
import com.google.gson.annotations.SerializedName;

public class FeaturesDTO {
    @SerializedName("mobile")
    private MobileDTO mobileDTO;
    @SerializedName("email")
    private EmailDTO emailDTO;
    @SerializedName("qr")
    private QrDTO qrDTO;
    @SerializedName("facebook")
    private FacebookDTO facebookDTO;
    @SerializedName("survey")
    private SurveyDTO surveyDTO;
    @SerializedName("includeBarcodeOnPrint")
    private IncludeBarcodeOnPrintDTO includeBarcodeOnPrintDTO;
    /**
     * Bound straight to the domain Capture type, so Capture's own fields decide what JSON this key
     * accepts.
     */
    @SerializedName("capture")
    private Capture captureDTO;
    @SerializedName("saveToRoll")
    private SaveToRollDTO saveToRollDTO;

    public MobileDTO getMobileDTO() {
        return mobileDTO;
    }

    public EmailDTO getEmailDTO() {
        return emailDTO;
    }

    public QrDTO getQrDTO() {
        return qrDTO;
    }

    public FacebookDTO getFacebookDTO() {
        return facebookDTO;
    }

    public SurveyDTO getSurveyDTO() {
        return surveyDTO;
    }

    public IncludeBarcodeOnPrintDTO getIncludeBarcodeOnPrintDTO() {
        return includeBarcodeOnPrintDTO;
    }

    public Capture getCaptureDTO() {
        return captureDTO;
    }

    public SaveToRollDTO getSaveToRollDTO() {
        return saveToRollDTO;
    }

}
