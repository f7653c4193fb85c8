package com.prisavo.mobile.models.dto.survey

/**
 * One choice of a select or checkbox question: the label shown and the value sent.
 */
data class SurveyQuestionOptionDTO(
    val name: String?,
    val value: String?,
)
