/*
 * Holds camera exposure, focus and white-balance settings as nullable strings, each null until
 * assigned.
 */
package com.prisavo.mobile.models.dto

class AnalyticsDSLRData {
    var shutterSpeed: String? = null
    var aperturePriority: String? = null
    var isoSensivity: String? = null
    var colorTemperature: String? = null
    var exposureCompensation: String? = null
    var autoFocusMeteringMode: String? = null
    var settingFocusRectangle: String? = null
    var settingFocusPoint: String? = null
    var whiteBalance: String? = null
}
