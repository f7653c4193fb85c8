/*
 * DSLR service requests: a location update, photo bytes to save, and a session check.
 */
package com.prisavo.mobile.service.dslr

import com.google.android.gms.location.LocationResult

sealed class Intents {
    class LocationIntent(val locationResult: LocationResult) : Intents()
    class SaveTakenPhotoIntent(val byte: ByteArray): Intents()
    class CheckSessionIntent() : Intents()
}
