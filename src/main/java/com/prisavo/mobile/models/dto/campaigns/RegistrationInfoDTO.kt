package com.prisavo.mobile.models.dto.campaigns

import com.google.gson.annotations.SerializedName

/**
 * Registration details of the device's account; any field is null when absent from the JSON.
 */
class RegistrationInfoDTO {
    /**
     * Every field is a var that starts as null, so Gson can set it or leave it null when the key
     * is missing.
     */
    @SerializedName("account")
    var account: String? = null

    @SerializedName("contact")
    var contact: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("promotion")
    var promotion: String? = null

    @SerializedName("promotionId")
    var promotionId: String? = null
}
