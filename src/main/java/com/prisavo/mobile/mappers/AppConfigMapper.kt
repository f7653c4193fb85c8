package com.prisavo.mobile.mappers

import com.prisavo.mobile.models.domain.campaigns.AppConfig
import com.prisavo.mobile.models.dto.AppConfigDTO

/**
 * Missing feature blocks fall back to defaults: email, mobile, QR and showCampaign default on;
 * survey, Facebook, barcode printing and save-to-roll default off.
 */
fun AppConfigDTO.toAppConfig(): AppConfig {
    val appConfig = AppConfig()
    appConfig.apply {
        this.email = prisavoDTO.featuresDTO?.emailDTO?.enabled ?: true
        this.mobile = prisavoDTO.featuresDTO?.mobileDTO?.enabled ?: true
        this.survey = prisavoDTO.featuresDTO?.surveyDTO?.enabled ?: false
        this.useOfflineSurvey = prisavoDTO.featuresDTO?.surveyDTO?.isUseOfflineSurvey ?: false
        this.runSurveyBeforeCapture = prisavoDTO.featuresDTO?.surveyDTO?.isRunBeforeCapture ?: false
        // questions, defaultBarcode and capture have no default and stay null when their block is
        // absent.
        this.questions = prisavoDTO.featuresDTO?.surveyDTO?.questions
        this.facebook = prisavoDTO.featuresDTO?.facebookDTO?.enabled ?: false
        this.qr = prisavoDTO.featuresDTO?.qrDTO?.isEnabled ?: true
        this.defaultBarcode = prisavoDTO.featuresDTO?.qrDTO?.defaultBarcode
        this.includeBarcodeOnPrint = prisavoDTO.featuresDTO?.includeBarcodeOnPrintDTO?.enabled ?: false
        this.capture = prisavoDTO.featuresDTO?.captureDTO
        this.saveToRoll = prisavoDTO.featuresDTO?.saveToRollDTO?.enabled ?: false
        this.showCampaign = prisavoDTO.selectionDTO?.showCampaign ?: true
    }
    
    return appConfig
}
