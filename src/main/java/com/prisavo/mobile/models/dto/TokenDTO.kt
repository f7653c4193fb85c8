/*
 * Holds a nullable token string bound to the JSON key "token".
 */
package com.prisavo.mobile.models.dto

import com.google.gson.annotations.SerializedName

class TokenDTO {
    @SerializedName("token")
    var token: String? = null
}
