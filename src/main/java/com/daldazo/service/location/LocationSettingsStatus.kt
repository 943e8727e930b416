package com.daldazo.service.location

import com.google.android.gms.common.api.ResolvableApiException

/**
 * A sealed interface to represent the status of location settings.
 */
public sealed interface LocationSettingsStatus {
    public data object Enabled: LocationSettingsStatus
    public data class Disabled(val reason: Throwable): LocationSettingsStatus
    /**
     * Carries the exception so the caller can start its resolution, such as asking the user to
     * enable location.
     */
    public data class ResolutionRequired(val resolvable: ResolvableApiException): LocationSettingsStatus
}
