/*
 * User actions on the print options screen. ChangeWPSIPIntent carries four separate strings rather
 * than one ip value.
 */
package com.prisavo.mobile.activity.settingsPrint

import com.prisavo.mobile.models.domain.PrintOption

sealed class PrintOptionIntents {
    class InitialIntent() : PrintOptionIntents()

    class ChangeWPSIPIntent(val p0: String, val p1: String, val p2: String, val p3: String) :
            PrintOptionIntents()

    class BackIntent() : PrintOptionIntents()

    class ChangePrintOptionIntent(val printOption: PrintOption) : PrintOptionIntents()
}
