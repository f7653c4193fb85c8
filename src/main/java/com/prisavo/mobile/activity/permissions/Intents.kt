/*
 * Sealed intent type for the permissions screen, with the single case PermissionsIntent.
 */
package com.prisavo.mobile.activity.permissions

sealed class Intents {
    class PermissionsIntent() : Intents()
}
