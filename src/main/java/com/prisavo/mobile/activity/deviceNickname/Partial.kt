/*
 * Maps each screen outcome to a new DeviceNicknameActivityState through merge. Every merge ignores
 * the state passed in and starts from the defaults, so at most one flag is on at a time. For
 * example, an ErrorState merged after a ShowContactState gives showError true and showContact
 * false.
 */
package com.prisavo.mobile.activity.deviceNickname

sealed class Partial {
    // region States
    class InitialState : Partial() {  override fun merge(state: DeviceNicknameActivityState) = DeviceNicknameActivityState() }
    class ShowContactState : Partial() {  override fun merge(state: DeviceNicknameActivityState) = DeviceNicknameActivityState(showContact = true) }
    class ErrorState(var errorMessage: String) : Partial() { override fun merge(state: DeviceNicknameActivityState) = DeviceNicknameActivityState(showError = true, errorMessage = errorMessage) }
    class CloseState : Partial() { override fun merge(state: DeviceNicknameActivityState) = DeviceNicknameActivityState(close = true) }

    // endregion

    abstract fun merge(state:DeviceNicknameActivityState) : DeviceNicknameActivityState
}
