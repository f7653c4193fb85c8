/*
 * Mutable analytics record combining device, printer, network, battery, user and queue state, with
 * optional nested location and camera-setting data.
 */
package com.prisavo.mobile.models.dto

import com.google.gson.annotations.SerializedName

class AnalyticsDTO {


    var deviceSerial: String? = null
    var hardware: String? = null
    var app: String? = null
    var printerName: String? = null
    /**
     * The counters default to 0 and the flag to false, unlike the nullable fields.
     */
    var printCount = 0
    var networkStatus: String? = null
    var campaignID: String? = null
    var isStartingEvent = false
    var failedMediaInQueue = 0
    var failedPrintCount = 0

    /**
     * Gson maps this field to the JSON key "keen".
     */
    @SerializedName("keen")
    var keenDTO: AnalyticsKeenDTO? = null
    var dslr: AnalyticsDSLRData? = null
    var uploadBandwidth: Double? = null
    var batteryLevel: Double? = null
    var batteryState: String? = null
    var userEmail: String? = null
    var runID: String? = null
    var mediaInQueue = 0
}
