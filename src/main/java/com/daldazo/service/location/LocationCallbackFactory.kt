package com.daldazo.service.location

import com.google.android.gms.location.LocationCallback

/**
 * Factory responsible for creating [LocationCallback] instances that forward received
 * [com.google.android.gms.location.LocationResult] values to the provided [onLocationReceived] callback.
 */
internal fun interface LocationCallbackFactory {

    /**
     * Creates a new [LocationCallback] that relays received locations via [onLocationReceived].
     *
     * @param onLocationReceived Callback invoked with the received [com.google.android.gms.location.LocationResult].
     */
    fun create(onLocationReceived: (com.google.android.gms.location.LocationResult) -> Unit): LocationCallback
}
