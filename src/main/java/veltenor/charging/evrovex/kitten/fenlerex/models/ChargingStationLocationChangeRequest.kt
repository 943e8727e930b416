package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/**
 * Body of the location update; country is the ISO code of one of the supported countries.
 */
@Serializable
data class ChargingStationLocationChangeRequest(
    val description: String,
    val street: String,
    val zip: String,
    val city: String,
    val country: String,
)
