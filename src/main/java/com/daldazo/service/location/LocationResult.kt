package com.daldazo.service.location

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Represents the outcome of a location update operation.
 */
sealed class LocationResult {

    /** Location was successfully retrieved. */
    data class Success(val location: Location) : LocationResult()

    /** Emitted when location settings must be resolved by the user. */
    data class ResolutionRequired(val resolvable: ResolvableApiException) : LocationResult()

    /** Any unrecoverable error that prevented the location update. */
    data class Error(val throwable: Throwable) : LocationResult()
}
