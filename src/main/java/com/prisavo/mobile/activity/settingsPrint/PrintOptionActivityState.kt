/*
 * State of the print options screen. The initial, back and printOptionChanged flags are
 * overwritten on every Partial merge.
 */
package com.prisavo.mobile.activity.settingsPrint

import com.prisavo.mobile.models.domain.PrintOption

data class PrintOptionActivityState(
        var initial: Boolean = false,
        var printOptions: List<PrintOption> = mutableListOf(),
        var back: Boolean = false,
        var ip: String = "",
        var printOptionChanged: Boolean = false,
)
