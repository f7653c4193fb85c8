/*
 * Holds parsed configuration: optional registration info and a campaign list that starts empty.
 */
package com.prisavo.mobile.models.dto.campaigns

import com.prisavo.mobile.models.domain.campaigns.Campaign
import com.google.gson.annotations.SerializedName

class ConfigDTO {
    @SerializedName("registrationInfo")
    var registrationInfo: RegistrationInfoDTO? = null

    @SerializedName("campaigns")
    var campaigns: List<Campaign> = listOf()
}
