package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/** Response of the station location endpoint. */
@Serializable
data class ChargingStationLocationResult(
    val chargingStationLocation: ChargingStationLocation,
)
