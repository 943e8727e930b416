/*
 * A kotlinx-serializable pair of string id and value; PairChargingStationRequest carries a list of
 * these.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio

import kotlinx.serialization.Serializable

@Serializable
data class PairConfigFields (
    val id : String,
    val value : String
)
