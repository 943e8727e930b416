/*
 * Models each outcome of a location request as a sealed hierarchy: four permission states as
 * singletons, plus cases that carry a resolvable Play services exception, accepted coordinates or
 * an error.
 */
package com.daldazo.domain.repository

import com.google.android.gms.common.api.ResolvableApiException
import com.daldazo.domain.models.base.Coordinates

sealed class LocationState {
    data object PermissionRequired : LocationState()
    data object ShowRationale: LocationState()
    data object PermissionGranted : LocationState()
    data object PermissionDenied : LocationState()
    /**
     * Carries the ResolvableApiException so the caller can start the resolution it offers.
     */
    data class ResolutionRequired(val resolvable: ResolvableApiException) : LocationState()
    data class Accepted(val coordinates: Coordinates) : LocationState()
    data class Error(val throwable: Throwable) : LocationState()
}
