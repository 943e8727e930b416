/*
 * Serializable timestamp string and warning-light list, each decoding to empty when absent.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WarningLightsValue(
    val carCapturedTimestamp: String = "",
    val warningLights: List<WarningLightResponse> = listOf()
)
