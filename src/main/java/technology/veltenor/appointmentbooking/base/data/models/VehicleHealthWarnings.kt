/*
 * Serializable holder for optional warning lights, null when the field is absent.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class VehicleHealthWarnings(
    val warningLights: WarningLights? = null
)
