/*
 * Serializable wrapper whose single nested value decodes as null when absent.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WarningLights(
    val value: WarningLightsValue? = null
)
