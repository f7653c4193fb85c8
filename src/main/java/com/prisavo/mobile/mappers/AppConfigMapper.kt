/*
 * Converts an AppConfigDTO into a domain AppConfig by reading nested feature sections through safe
 * calls. A missing section or field gives a default value or null, so the mapping does not fail on
 * a partial DTO.
 */
package com.prisavo.mobile.mappers

import com.prisavo.mobile.models.domain.campaigns.AppConfig
import com.prisavo.mobile.models.dto.AppConfigDTO

fun AppConfigDTO.toAppConfig(): AppConfig {
    val appConfig = AppConfig()
    appConfig.apply {
        // Email, mobile, QR and campaign display default to true when absent. Survey, offline
        // survey, run-before-capture, Facebook, barcode-on-print and save-to-roll default to
        // false. For example, a null featuresDTO gives isEmail = true and isSurvey = false.
        this.isEmail = prisavoDTO.featuresDTO?.emailDTO?.enabled ?: true
        this.isMobile = prisavoDTO.featuresDTO?.mobileDTO?.enabled ?: true
        this.isSurvey = prisavoDTO.featuresDTO?.surveyDTO?.enabled ?: false
        this.isUseOfflineSurvey = prisavoDTO.featuresDTO?.surveyDTO?.isUseOfflineSurvey ?: false
        this.isRunSurveyBeforeCapture = prisavoDTO.featuresDTO?.surveyDTO?.isRunBeforeCapture ?: false
        // The questions, defaultBarcode and capture values have no fallback, so they stay null
        // when their section is missing.
        this.questions = prisavoDTO.featuresDTO?.surveyDTO?.questions
        this.isFacebook = prisavoDTO.featuresDTO?.facebookDTO?.enabled ?: false
        this.isQr = prisavoDTO.featuresDTO?.qrDTO?.isEnabled ?: true
        this.defaultBarcode = prisavoDTO.featuresDTO?.qrDTO?.defaultBarcode
        this.isIncludeBarcodeOnPrint = prisavoDTO.featuresDTO?.includeBarcodeOnPrintDTO?.enabled ?: false
        this.capture = prisavoDTO.featuresDTO?.captureDTO
        this.isSaveToRoll = prisavoDTO.featuresDTO?.saveToRollDTO?.enabled ?: false
        // This value comes from selectionDTO, not featuresDTO, so a missing features block leaves
        // it unaffected.
        this.isShowCampaign = prisavoDTO.selectionDTO?.showCampaign ?: true
    }
    
    return appConfig
}
