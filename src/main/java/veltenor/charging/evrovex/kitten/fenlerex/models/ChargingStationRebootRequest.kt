/*
 * Holds one station identifier as a kotlinx.serialization payload for a reboot request.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class ChargingStationRebootRequest(
    val stationId: String,
)
