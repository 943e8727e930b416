/*
 * Carries only a name string and no station identifier, as a serializable payload.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class ChargingStationRenameRequest(
    val name: String,
)
