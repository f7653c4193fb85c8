/*
 * Holds the device nickname screen's flags and error text, all off by default.
 */
package com.prisavo.mobile.activity.deviceNickname

data class DeviceNicknameActivityState(
        var close: Boolean = false,
        var showError: Boolean = false,
        var errorMessage: String? = null,
        var showContact: Boolean = false)
