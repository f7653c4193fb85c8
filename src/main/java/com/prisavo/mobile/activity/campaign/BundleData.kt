package com.prisavo.mobile.activity.campaign

/**
 * The tag of the screen that opened the campaigns screen; null when none was given.
 */
data class BundleData(val tag: String?)
