/*
 * Serializable wrapper for optional health warnings; a missing field decodes to null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class VehicleHealthData(
    val vehicleHealthWarnings: VehicleHealthWarnings? = null
)
