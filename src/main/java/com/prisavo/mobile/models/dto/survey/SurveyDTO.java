/*
 * Survey settings read by Gson; only enabled is annotated, so the other fields bind to JSON keys
 * spelled like their names. questions stays null, not an empty list, when its key is missing.
 */
package com.prisavo.mobile.models.dto.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyDTO {
    @SerializedName("enabled")
    private boolean enabled;
    private boolean useOfflineSurvey;
    private List<SurveyQuestionDTO> questions;
    private boolean runBeforeCapture;

    public boolean getEnabled() {
        return enabled;
    }

    public boolean isUseOfflineSurvey() {
        return useOfflineSurvey;
    }

    public List<SurveyQuestionDTO> getQuestions() {
        return questions;
    }

    public boolean isRunBeforeCapture() {
        return runBeforeCapture;
    }
}
