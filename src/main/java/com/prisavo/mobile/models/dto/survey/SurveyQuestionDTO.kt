/*
 * Carries one survey question; initialValue reads the initial_value key, and enabled defaults true
 * while required defaults false.
 */
package com.prisavo.mobile.models.dto.survey

import com.google.gson.annotations.SerializedName

data class SurveyQuestionDTO(
    val name: String,
    val enabled: Boolean? = true,
    val required: Boolean = false,
    @SerializedName("initial_value")
    val initialValue: String?,
    val label: String,
    val type: String,
    val options: List<SurveyQuestionOptionDTO>?,
)
