/*
 * Sealed set of inputs: an initial load, a removeBg toggle carrying its new value, and back.
 */
package com.prisavo.mobile.activity.settingsGreenscreen

sealed class Intents{
    class InitialIntent: Intents()
    class ChangeEnableRemoveBgOptionIntent(val enable: Boolean): Intents()
    class BackIntent: Intents()
}
