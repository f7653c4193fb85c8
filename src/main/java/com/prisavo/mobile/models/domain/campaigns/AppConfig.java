/*
 * Holds a campaign's app settings: independent on/off flags for mobile, email, QR, Facebook,
 * survey, barcode printing, saving to roll, showing the campaign, offline survey and running the
 * survey before capture, plus survey questions, a default barcode and nested capture settings. It
 * carries no logic; each getter returns its field and each setter overwrites it. With no
 * @SerializedName, Gson reading it inside Campaign matches JSON keys to the Java field names under
 * its default naming policy.
 */
package com.prisavo.mobile.models.domain.campaigns;

import com.prisavo.mobile.models.dto.survey.SurveyQuestionDTO;

import java.util.List;

public class AppConfig
{
    /**
     * Every boolean flag starts false, so a flag absent from the source stays off.
     */
    private boolean mobile;
    private boolean email;
    private boolean qr;
    private boolean facebook;
    private boolean survey;
    private boolean includeBarcodeOnPrint;
    private boolean saveToRoll;
    private boolean showCampaign;
    private boolean useOfflineSurvey;
    /**
     * Starts null, not empty, so code reading the questions must handle a config that never set
     * them.
     */
    private List<SurveyQuestionDTO> questions;
    private boolean runSurveyBeforeCapture;
    private String defaultBarcode;
    /**
     * Unlike the nested objects inside Capture, this reference has no default instance, so
     * getCapture returns null until a value is set.
     */
    private Capture capture;

    public boolean isMobile()
    {
        return mobile;
    }

    public void setMobile( boolean mobile )
    {
        this.mobile = mobile;
    }

    public boolean isEmail()
    {
        return email;
    }

    public void setEmail( boolean email )
    {
        this.email = email;
    }

    public boolean isQr()
    {
        return qr;
    }

    public void setQr( boolean qr )
    {
        this.qr = qr;
    }

    public boolean isFacebook()
    {
        return facebook;
    }

    public void setFacebook( boolean facebook )
    {
        this.facebook = facebook;
    }

    public boolean isSurvey()
    {
        return survey;
    }

    public void setSurvey( boolean survey )
    {
        this.survey = survey;
    }

    public boolean isIncludeBarcodeOnPrint()
    {
        return includeBarcodeOnPrint;
    }

    public void setIncludeBarcodeOnPrint( boolean includeBarcodeOnPrint )
    {
        this.includeBarcodeOnPrint = includeBarcodeOnPrint;
    }

    public Capture getCapture()
    {
        return capture;
    }

    public void setCapture( Capture capture )
    {
        this.capture = capture;
    }

    public boolean isSaveToRoll()
    {
        return saveToRoll;
    }

    public void setSaveToRoll( boolean saveToRoll )
    {
        this.saveToRoll = saveToRoll;
    }

    public boolean isShowCampaign()
    {
        return showCampaign;
    }

    public void setShowCampaign( boolean showCampaign )
    {
        this.showCampaign = showCampaign;
    }

    public boolean isUseOfflineSurvey()
    {
        return useOfflineSurvey;
    }

    public void setUseOfflineSurvey( boolean useOfflineSurvey )
    {
        this.useOfflineSurvey = useOfflineSurvey;
    }

    public List<SurveyQuestionDTO> getQuestions()
    {
        return questions;
    }

    public void setQuestions( List<SurveyQuestionDTO> questions )
    {
        this.questions = questions;
    }

    public boolean isRunSurveyBeforeCapture()
    {
        return runSurveyBeforeCapture;
    }

    public void setRunSurveyBeforeCapture( boolean runSurveyBeforeCapture )
    {
        this.runSurveyBeforeCapture = runSurveyBeforeCapture;
    }

    public String getDefaultBarcode()
    {
        return defaultBarcode;
    }

    public void setDefaultBarcode( String defaultBarcode )
    {
        this.defaultBarcode = defaultBarcode;
    }
}
