package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/**
 * Serializes to an object holding only the stationId property.
 */
@Serializable
data class StartChargingSessionRequest(
    /** identifier of the station to start the session */
    val stationId: String
)
