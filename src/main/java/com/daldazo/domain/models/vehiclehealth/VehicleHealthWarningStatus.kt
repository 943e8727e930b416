/*
 * Pairs a vehicle health warning with a flag recording whether it was acknowledged.
 */
package com.daldazo.domain.models.vehiclehealth

data class VehicleHealthWarningStatus(
    val acknowledged: Boolean,
    val warning: VehicleHealthWarning
)
