/*
 * A kotlinx-serializable result holding one station identifier as a plain string.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio

import kotlinx.serialization.Serializable

@Serializable
data class PairChargingStationResponse(
    val stationId: String
)
