/*
 * Wraps a list of PairConfigFields id and value entries as a kotlinx-serializable request body.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio

import kotlinx.serialization.Serializable

@Serializable
data class PairChargingStationRequest(
    val fields: List<PairConfigFields>
)
