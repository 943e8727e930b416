/*
 * Holds one station identifier as a serializable payload, shaped the same as the reboot request.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class ChargingStationUnclaimRequest(
    val stationId: String,
)
