/*
 * Subtype of FinishSurvey holding the string from the one-argument JavaScript call, so subscribers
 * tell the two cases apart by type.
 */
package com.prisavo.mobile.util.rx.javascript;

public class FinishSurveyFullCode extends FinishSurvey {
    private String fullCode;

    public FinishSurveyFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public String getFullCode() {
        return fullCode;
    }
}
