/*
 * Holds a warning-light category and state with optional text lines, which may be null rather than
 * empty.
 */
package com.daldazo.domain.models.vehiclehealth

data class VehicleHealthWarningLights(
    val category: Category,
    val state: VehicleHealthWarningLightsState,
    val text: List<String>?

)
