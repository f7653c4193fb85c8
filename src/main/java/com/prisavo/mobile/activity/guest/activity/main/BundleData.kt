package com.prisavo.mobile.activity.guest.activity.main

/**
 * The tag of the screen that opened the guest screen; null when none was given.
 */
data class BundleData(val tag: String?)
