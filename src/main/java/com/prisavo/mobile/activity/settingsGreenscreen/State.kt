/*
 * Snapshot produced by Partial.merge; every flag defaults to false.
 */
package com.prisavo.mobile.activity.settingsGreenscreen

data class State (
    var initial: Boolean = false,
    var back: Boolean = false,
    var removeBgEnabled: Boolean = false
)
