/*
 * Question kinds with lowercase constant names, so name() and valueOf() use lowercase strings.
 */
package com.prisavo.mobile.models.enums;

public enum SurveyQuestionType {
    text, email, phone, select, age_gate, checkbox, informational_text, survey_header, unknown
}
