package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/**
 * The user's home charging stations.
 */
@Serializable
data class ChargingStationsResponse(
    val chargingStationsItems: List<ChargingStation>,
)
