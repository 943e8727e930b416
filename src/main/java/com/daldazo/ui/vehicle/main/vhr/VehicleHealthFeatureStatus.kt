/*
 * Flags derived from the vehicle health capability state; each defaults to false when omitted.
 */
package com.daldazo.ui.vehicle.main.vhr

data class VehicleHealthFeatureStatus(
    val isAvailable: Boolean = false,
    val isDisabled: Boolean = false,
    val hasMissingLicense: Boolean = false,
    val userDisablingAllowed: Boolean = false,
    val shouldShowHealthWarning: Boolean = false
)
