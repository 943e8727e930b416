/*
 * Holds the resolved state of the feature, read by the navigation handler to choose a destination.
 */
package com.daldazo.ui.vehicle.main.dt

import com.daldazo.domain.models.vehicle.status.Capability

/**
 * Every default means unavailable, with capability Capability.Invalid.
 */
data class VelraRelFeatureStatus(
    val isAvailable: Boolean = false,
    val isEnabled: Boolean = false,
    val isCapabilityDisabled: Boolean = false,
    val capability: Capability = Capability.Invalid,
    val isLicenseCheckEnabledAndNotOk: Boolean = false,
    val userDisablingAllowed: Boolean = false,
    val isDisabledFromVehicle: Boolean = false,
)
