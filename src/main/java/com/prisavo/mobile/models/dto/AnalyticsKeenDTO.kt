/*
 * Pairs a timestamp string with a location read from the JSON key "location".
 */
package com.prisavo.mobile.models.dto

import com.google.gson.annotations.SerializedName

class AnalyticsKeenDTO {

    @SerializedName("location")
    var locationDTO: LocationDTO? = null

    var timestamp: String? = null
}
